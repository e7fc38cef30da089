package unnamed;

import android.view.ViewTreeObserver;

import com.dormeno.subway.ui.bike.BikeMapActivity;
import com.dormeno.subway.ui.board.BoardActivity;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;
import com.dormeno.subway.ui.lost.LostCenterActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.ui.route.RouteActivity;
import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

/**
 * Starts a screen's ads once its layout is first measured, since the adaptive banner takes its
 * width from the container: the AdMob banner comes first; its listener falls back to AdFit, and
 * AdFit's to the layout's AdMob view. Each kind is one screen.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Object target;
    private final int kind;
    private boolean started;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is never removed, so only the first layout pass starts the ads.
        if (started) {
            return;
        }
        started = true;
        switch (kind) {
            case 1 -> {
                BikeMapActivity activity = (BikeMapActivity) target;
                activity.adRequested = true;
                activity.loadBannerAd();
            }
            case 2 -> {
                BoardActivity activity = (BoardActivity) target;
                activity.adRequested = true;
                activity.loadBannerAd();
            }
            case 3 -> {
                ItxTimetableActivity activity = (ItxTimetableActivity) target;
                if (activity.adEnabled) {
                    activity.adRequested = true;
                    activity.loadAdMobBanner();
                }
            }
            case 4 -> ((LastSubwayNotiActivity) target).loadBannerAd();
            case 5 -> {
                LostCenterActivity activity = (LostCenterActivity) target;
                if (activity.adsEnabled) {
                    activity.setupBannerAd();
                }
            }
            case 6 -> ((MainActivity) target).loadAdMobBanner();
            case 7 -> ((RealtimeListActivity) target).setupBannerAd();
            case 8 -> ((RouteActivity) target).loadBannerAd();
            case 9 -> {
                SettingActivity activity = (SettingActivity) target;
                if (activity.adEnabled) {
                    activity.adRequested = true;
                    activity.loadAdMobBanner();
                }
            }
            case 10 -> {
                StationInfoActivity activity = (StationInfoActivity) target;
                activity.adRequested = true;
                activity.loadBannerAd();
            }
            default -> ((TimetableActivity) target).setupBannerAd();
        }
    }
}
