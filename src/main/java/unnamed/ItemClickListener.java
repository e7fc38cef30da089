/*
 * Handles a tap on a lost-and-found entry by starting an ACTION_VIEW intent for the entry's url
 * from the activity; the tapped view is not used.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.dormeno.subway.ui.lost.LostCenterActivity;

import kotlin.Unit;

/**
 * A tapped lost-and-found entry (an ItemHolder): its page opens in the browser (ACTION_VIEW).
 */
public final class ItemClickListener implements ClickHandler {
    public final LostCenterActivity activity;
    public final int kind;

    public ItemClickListener(LostCenterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object item) {
        ItemHolder entry = (ItemHolder) item;
        // The url is parsed as given, and startActivity is called directly with no check that any
        // app can handle it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.url)));
        return Unit.INSTANCE;
    }
}
