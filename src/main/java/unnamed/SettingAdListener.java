package unnamed;

import com.dormeno.subway.ui.set.SettingActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob listener of the settings screen. Kind 0 is the banner made in code: without an ad the
 * AdFit banner is tried. Kind 1 is the layout's ad view, the last try.
 */
public final class SettingAdListener extends AdListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingAdListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (kind == 0) {
            activity.loadAdFitBanner();
        }
    }
}
