package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dormeno.subway.ui.lost.LostCenterActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

/**
 * AdMob listener of LostCenterActivity and TimetableActivity. Kind 0 is the banner made in code:
 * when it gets no ad, AdFit is tried. Kind 1 is the layout's ad view, the last try.
 */
public final class AdLoadListener extends AdListener {
    private final Object target;
    private final int kind;

    public AdLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (target instanceof LostCenterActivity activity) {
            if (kind == 0) {
                activity.bannerLoaded = true;
            } else {
                activity.nativeAdLoaded = true;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (kind != 0) {
            return;
        }
        if (target instanceof LostCenterActivity activity) {
            activity.setupAdFit();
        } else {
            ((TimetableActivity) target).setupAdFit();
        }
    }
}
