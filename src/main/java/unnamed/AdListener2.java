package unnamed;

import android.view.View;

import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob listener of the realtime screen: kind 0 the banner made in code (no ad: the AdFit banner),
 * kind 1 the layout's ad view (no ad: the end of the chain).
 */
public final class AdListener2 extends AdListener {
    public final RealtimeListActivity activity;
    public final int kind;

    public AdListener2(RealtimeListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        activity.getBinding().adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (kind == 0) {
            activity.loadAdFitAd();
        }
    }
}
