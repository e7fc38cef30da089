package unnamed;

import com.kakao.adfit.ads.AdListener;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

/**
 * AdFit listener of ItxTimetableActivity (kind 13) and TimetableActivity (kind 21): without an
 * ad, the layout's AdMob view is tried last.
 */
public final class AdFitAdListener implements AdListener {
    public final Object target;
    public final int kind;

    public AdFitAdListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(int errorCode) {
        if (kind == 13) {
            ((ItxTimetableActivity) target).loadLayoutBanner();
        } else {
            ((TimetableActivity) target).setupAdTemplate();
        }
    }

    @Override
    public void onAdClicked() {
    }
}
