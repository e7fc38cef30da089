package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dormeno.subway.ui.main.MainActivity;

/**
 * AdMob listener of MainActivity. Kind 0 is the banner made in code: when it gets no ad, AdFit is
 * tried. Kind 1 is the layout's ad view, the last try.
 */
public final class AdEventListener extends AdListener {
    private final MainActivity activity;
    private final int kind;

    public AdEventListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (kind == 0) {
            activity.loadAdFit();
        }
    }
}
