package unnamed;

import android.view.ViewGroup;

import com.dormeno.subway.ui.bike.BikeMapActivity;

/**
 * Posted on the bike map's top bar (kind 8): the screen draws under the translucent status bar, so
 * the bar is moved down by the status bar's height.
 */
public final class PostRunnable implements Runnable {
    public final BikeMapActivity activity;
    public final int kind;

    public PostRunnable(BikeMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = activity.getBinding().topBar.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = height;
            activity.getBinding().topBar.setLayoutParams(params);
        }
    }
}
