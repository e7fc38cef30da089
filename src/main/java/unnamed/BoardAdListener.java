package unnamed;

import com.dormeno.subway.ui.board.BoardActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob listener of the notice board. Kind 0 is the banner made in code: without an ad the AdFit
 * banner is tried. Kind 1 is the layout's ad view, the last try.
 */
public final class BoardAdListener extends AdListener {
    public final BoardActivity activity;
    public final int kind;

    public BoardAdListener(BoardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 0) {
            activity.adLoaded = true;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (kind == 0) {
            activity.loadAdfit();
        }
    }
}
