package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;
import com.dormeno.subway.ui.route.RouteActivity;

/**
 * AdMob listener of RouteActivity and LastSubwayNotiActivity. Kind 0 is the banner made in code:
 * when it gets no ad, AdFit is tried. Kind 1 is the layout's ad view, the last try.
 */
public final class AdListenerCallback extends AdListener {
    private final Object target;
    private final int kind;

    public AdListenerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (target instanceof RouteActivity activity && kind == 1) {
            activity.templateAdLoaded = true;
        } else if (target instanceof LastSubwayNotiActivity activity) {
            activity.adShown = true;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (kind != 0) {
            return;
        }
        if (target instanceof RouteActivity activity) {
            activity.loadAdFitAd();
        } else {
            ((LastSubwayNotiActivity) target).loadAdFit();
        }
    }
}
