package unnamed;

import android.view.View;

import com.dormeno.subway.data.db.entity.BookmarkEntity;

/**
 * The screen that opens what was picked in BookmarkListDialogFragment (a route, or a station on
 * the map); tag is the dialog's tag.
 */
public interface BookmarkListener {
    void onBookmarkClick(View view, BookmarkEntity bookmark, String tag);
}
