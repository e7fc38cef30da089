package unnamed;

import com.dormeno.subway.ui.time.TimetableActivity;

/**
 * Posted by TimetableActivity's menu after the station's bookmark was saved: kind 0 added, kind 1
 * removed. The new state goes to the view-model, whose observer redraws the menu.
 */
public final class BookmarkRunnable implements Runnable {
    public final TimetableActivity activity;
    public final int kind;

    public BookmarkRunnable(TimetableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.getViewModel().bookmarkLiveData.setValue(kind == 0);
    }
}
