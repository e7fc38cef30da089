/*
 * Handles AdFit banner events for two screens, chosen by kind. Kind 16 means the target is a
 * LastSubwayNotiActivity; any other kind is treated as a StationInfoActivity. A loaded ad sets
 * that screen's shown or loaded flag, and a failed ad calls the screen's next ad loader. Clicks do
 * nothing.
 */
package unnamed;

import com.kakao.adfit.ads.AdListener;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;

/**
 * AdFit listener of LastSubwayNotiActivity (kind 16) and StationInfoActivity (kind 27): without
 * an ad, the layout's AdMob view is tried last.
 */
public final class AdFitListener implements AdListener {
    private final Object target;
    private final int kind;

    /**
     * kind must match the target's class. A mismatch, such as 16 with a StationInfoActivity,
     * throws ClassCastException on the first load or failure.
     */
    public AdFitListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        // Every kind other than 16, not only 27, is treated as StationInfoActivity.
        if (kind == 16) {
            ((LastSubwayNotiActivity) target).adShown = true;
        } else {
            ((StationInfoActivity) target).adLoaded = true;
        }
    }

    @Override
    public void onAdFailed(int errorCode) {
        // On failure, the last-subway screen moves on to loadInlineAd and the station screen to
        // loadBannerAdTemplate. The error code is not read.
        if (kind == 16) {
            ((LastSubwayNotiActivity) target).loadInlineAd();
        } else {
            ((StationInfoActivity) target).loadBannerAdTemplate();
        }
    }

    @Override
    public void onAdClicked() {
    }
}
