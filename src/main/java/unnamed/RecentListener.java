package unnamed;

import android.view.View;

import com.dormeno.subway.data.db.entity.BookmarkEntity;

/**
 * The screen that opens what was picked in RecentListDialogFragment (a route, or a station on the
 * map); tag is the dialog's tag.
 */
public interface RecentListener {
    void onRecentClick(View view, BookmarkEntity bookmark, String tag);
}
