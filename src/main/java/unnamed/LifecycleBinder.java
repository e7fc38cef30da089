package unnamed;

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
 * Forwards lifecycle events of a host activity, picked by index, to the ad view of its binding.
 */
public final class LifecycleBinder
        implements ij0 {

    public final int index;
    public final ActivityBase host;

    public LifecycleBinder(ActivityBase activityBase, int hostIndex) {
        this.index = hostIndex;
        this.host = activityBase;
    }

    private final void onBikeMapCreate(kw1 owner) {
    }

    private final void onBoardCreate(kw1 owner) {
    }

    private final void onItxTimetableCreate(kw1 owner) {
    }

    private final void onLastSubwayNotiCreate(kw1 owner) {
    }

    private final void onLostCenterCreate(kw1 owner) {
    }

    private final void onMainCreate(kw1 owner) {
    }

    private final void onRealtimeListCreate(kw1 owner) {
    }

    private final void onRouteCreate(kw1 owner) {
    }

    private final void onSettingCreate(kw1 owner) {
    }

    private final void onStationInfoCreate(kw1 owner) {
    }

    private final void onTimetableCreate(kw1 owner) {
    }

    private final void onBikeMapStart(kw1 owner) {
    }

    private final void onBoardStart(kw1 owner) {
    }

    private final void onItxTimetableStart(kw1 owner) {
    }

    private final void onLastSubwayNotiStart(kw1 owner) {
    }

    private final void onLostCenterStart(kw1 owner) {
    }

    private final void onMainStart(kw1 owner) {
    }

    private final void onRealtimeListStart(kw1 owner) {
    }

    private final void onRouteStart(kw1 owner) {
    }

    private final void onSettingStart(kw1 owner) {
    }

    private final void onStationInfoStart(kw1 owner) {
    }

    private final void onTimetableStart(kw1 owner) {
    }

    private final void onBikeMapStop(kw1 owner) {
    }

    private final void onBoardStop(kw1 owner) {
    }

    private final void onItxTimetableStop(kw1 owner) {
    }

    private final void onLastSubwayNotiStop(kw1 owner) {
    }

    private final void onLostCenterStop(kw1 owner) {
    }

    private final void onMainStop(kw1 owner) {
    }

    private final void onRealtimeListStop(kw1 owner) {
    }

    private final void onRouteStop(kw1 owner) {
    }

    private final void onSettingStop(kw1 owner) {
    }

    private final void onStationInfoStop(kw1 owner) {
    }

    private final void onTimetableStop(kw1 owner) {
    }

    @Override
    public final void g(kw1 lifecycleOwner) {
        switch (this.index) {
            default:
                ((TimetableActivity) this.host).getBinding().adView.pause();
                return;
            case 9:
                ((StationInfoActivity) this.host).getBinding().adView.pause();
                return;
            case 8:
                ((SettingActivity) this.host).getBinding().adView.pause();
                return;
            case 7:
                ((RouteActivity) this.host).getBinding().adView.pause();
                return;
            case 6:
                ((RealtimeListActivity) this.host).getBinding().adView.pause();
                return;
            case 5:
                ((MainActivity) this.host).getBinding().adView.pause();
                return;
            case 4:
                ((LostCenterActivity) this.host).getBinding().adView.pause();
                return;
            case 3:
                ((LastSubwayNotiActivity) this.host).getBinding().adView.pause();
                return;
            case 2:
                ((ItxTimetableActivity) this.host).getBinding().adView.pause();
                return;
            case 1:
                ((BoardActivity) this.host).getBinding().adView.pause();
                return;
            case 0:
        }
        ((BikeMapActivity) this.host).getBinding().adView.pause();
    }

    @Override
    public final void m(kw1 lifecycleOwner) {
        switch (this.index) {
            default:
                ((TimetableActivity) this.host).getBinding().adView.resume();
                return;
            case 9:
                ((StationInfoActivity) this.host).getBinding().adView.resume();
                return;
            case 8:
                ((SettingActivity) this.host).getBinding().adView.resume();
                return;
            case 7:
                ((RouteActivity) this.host).getBinding().adView.resume();
                return;
            case 6:
                ((RealtimeListActivity) this.host).getBinding().adView.resume();
                return;
            case 5:
                ((MainActivity) this.host).getBinding().adView.resume();
                return;
            case 4:
                ((LostCenterActivity) this.host).getBinding().adView.resume();
                return;
            case 3:
                ((LastSubwayNotiActivity) this.host).getBinding().adView.resume();
                return;
            case 2:
                ((ItxTimetableActivity) this.host).getBinding().adView.resume();
                return;
            case 1:
                ((BoardActivity) this.host).getBinding().adView.resume();
                return;
            case 0:
        }
        ((BikeMapActivity) this.host).getBinding().adView.resume();
    }

    @Override
    public final void onDestroy(kw1 lifecycleOwner) {
        switch (this.index) {
            default:
                ((TimetableActivity) this.host).getBinding().adView.destroy();
                return;
            case 9:
                ((StationInfoActivity) this.host).getBinding().adView.destroy();
                return;
            case 8:
                ((SettingActivity) this.host).getBinding().adView.destroy();
                return;
            case 7:
                ((RouteActivity) this.host).getBinding().adView.destroy();
                return;
            case 6:
                ((RealtimeListActivity) this.host).getBinding().adView.destroy();
                return;
            case 5:
                ((MainActivity) this.host).getBinding().adView.destroy();
                return;
            case 4:
                ((LostCenterActivity) this.host).getBinding().adView.destroy();
                return;
            case 3:
                ((LastSubwayNotiActivity) this.host).getBinding().adView.destroy();
                return;
            case 2:
                ((ItxTimetableActivity) this.host).getBinding().adView.destroy();
                return;
            case 1:
                ((BoardActivity) this.host).getBinding().adView.destroy();
                return;
            case 0:
        }
        ((BikeMapActivity) this.host).getBinding().adView.destroy();
    }

    @Override
    public final void onStart(kw1 lifecycleOwner) {
        // No host reacts to this event.
    }

    @Override
    public final void onStop(kw1 lifecycleOwner) {
        // No host reacts to this event.
    }

    @Override
    public final void q(kw1 lifecycleOwner) {
        // No host reacts to this event.
    }
}
