package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dormeno.subway.ui.time.ItxTimetableActivity;

/**
 * AdMob listener of ItxTimetableActivity. Kind 0 is the banner made in code: when it gets no ad,
 * AdFit is tried. Kind 1 is the layout's ad view, the last try.
 */
public final class ItxAdListener extends AdListener {
    public final ItxTimetableActivity activity;
    public final int kind;

    public ItxAdListener(ItxTimetableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 0) {
            activity.adInitialized = true;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (kind == 0) {
            activity.loadAdFitBanner();
        }
    }
}
