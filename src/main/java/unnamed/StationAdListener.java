package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dormeno.subway.ui.info.StationInfoActivity;

/**
 * AdMob listener of StationInfoActivity: kind 0 the banner made in code (no ad: AdFit is tried
 * next), kind 1 the layout's ad view (the last try: nothing more).
 */
public final class StationAdListener extends AdListener {
    public final StationInfoActivity activity;
    public final int kind;

    public StationAdListener(StationInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        activity.adLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (kind == 0) {
            activity.loadAdfit();
        }
    }
}
