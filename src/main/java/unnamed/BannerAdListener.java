package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.dormeno.subway.ui.bike.BikeMapActivity;
import com.dormeno.subway.ui.set.SettingActivity;

/**
 * Ad listener of BikeMapActivity (AdMob; kind 0 the banner made in code, kind 1 the layout's ad
 * view; kind 4 its AdFit view) and of SettingActivity's AdFit view (kind 29). A banner without an
 * ad falls back to AdFit, AdFit without an ad to the layout's AdMob view, which is the last try.
 */
public final class BannerAdListener extends com.google.android.gms.ads.AdListener implements com.kakao.adfit.ads.AdListener {
    private final Object target;
    private final int kind;

    public BannerAdListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 29) {
            ((SettingActivity) target).adInitialized = true;
        } else {
            ((BikeMapActivity) target).adLoaded = true;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (kind == 0) {
            ((BikeMapActivity) target).loadAdfit();
        }
    }

    @Override
    public void onAdFailed(int errorCode) {
        if (kind == 4) {
            ((BikeMapActivity) target).loadBannerAdTemplate();
            return;
        }
        ((SettingActivity) target).loadLayoutBanner();
    }

    @Override
    public void onAdClicked() {
    }
}
