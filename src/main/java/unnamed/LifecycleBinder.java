/*
 * Each instance is tied to one host activity and an index that are both fixed at construction. The
 * pause, resume and destroy callbacks switch on that index, cast the host to the matching activity
 * class and call the same-named method on the adView of its binding. Indices 0 through 9 select,
 * in order, the BikeMap, Board, ItxTimetable, LastSubwayNoti, LostCenter, Main, RealtimeList,
 * Route, Setting and StationInfo activities, and every other index selects TimetableActivity.
 * Create, start and stop events do nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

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
        implements DefaultLifecycleObserver {

    /**
     * Selects the activity class that host is cast to. Because it is final, one binder serves one
     * host type for its whole life.
     */
    public final int index;
    /**
     * The activity whose binding's adView is driven. Its runtime class must match index, or the
     * cast in each callback throws ClassCastException.
     */
    public final ActivityBase host;

    /**
     * Takes the host first and the index second. For example, new LifecycleBinder(mainActivity, 5)
     * routes events to MainActivity's adView, while index 5 with a RouteActivity host fails at the
     * first pause.
     */
    public LifecycleBinder(ActivityBase activityBase, int hostIndex) {
        this.index = hostIndex;
        this.host = activityBase;
    }

    private final void onBikeMapCreate(LifecycleOwner owner) {
    }

    private final void onBoardCreate(LifecycleOwner owner) {
    }

    private final void onItxTimetableCreate(LifecycleOwner owner) {
    }

    private final void onLastSubwayNotiCreate(LifecycleOwner owner) {
    }

    private final void onLostCenterCreate(LifecycleOwner owner) {
    }

    private final void onMainCreate(LifecycleOwner owner) {
    }

    private final void onRealtimeListCreate(LifecycleOwner owner) {
    }

    private final void onRouteCreate(LifecycleOwner owner) {
    }

    private final void onSettingCreate(LifecycleOwner owner) {
    }

    private final void onStationInfoCreate(LifecycleOwner owner) {
    }

    private final void onTimetableCreate(LifecycleOwner owner) {
    }

    private final void onBikeMapStart(LifecycleOwner owner) {
    }

    private final void onBoardStart(LifecycleOwner owner) {
    }

    private final void onItxTimetableStart(LifecycleOwner owner) {
    }

    private final void onLastSubwayNotiStart(LifecycleOwner owner) {
    }

    private final void onLostCenterStart(LifecycleOwner owner) {
    }

    private final void onMainStart(LifecycleOwner owner) {
    }

    private final void onRealtimeListStart(LifecycleOwner owner) {
    }

    private final void onRouteStart(LifecycleOwner owner) {
    }

    private final void onSettingStart(LifecycleOwner owner) {
    }

    private final void onStationInfoStart(LifecycleOwner owner) {
    }

    private final void onTimetableStart(LifecycleOwner owner) {
    }

    private final void onBikeMapStop(LifecycleOwner owner) {
    }

    private final void onBoardStop(LifecycleOwner owner) {
    }

    private final void onItxTimetableStop(LifecycleOwner owner) {
    }

    private final void onLastSubwayNotiStop(LifecycleOwner owner) {
    }

    private final void onLostCenterStop(LifecycleOwner owner) {
    }

    private final void onMainStop(LifecycleOwner owner) {
    }

    private final void onRealtimeListStop(LifecycleOwner owner) {
    }

    private final void onRouteStop(LifecycleOwner owner) {
    }

    private final void onSettingStop(LifecycleOwner owner) {
    }

    private final void onStationInfoStop(LifecycleOwner owner) {
    }

    private final void onTimetableStop(LifecycleOwner owner) {
    }

    /**
     * Pauses the host's ad view. The cases run from default down to 0, but their order does not
     * change matching. Each case returns after its call, and default catches any index outside 0
     * to 9, such as 10 or -1, and treats the host as TimetableActivity.
     */
    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        switch (this.index) {
            // The fallback for every unlisted index. New hosts need their own case here, or they
            // will be cast to TimetableActivity.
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
            // Case 0 has no statements and leaves the switch, reaching the BikeMapActivity call
            // below. It is the only path there, since every other case returns.
            case 0:
        }
        ((BikeMapActivity) this.host).getBinding().adView.pause();
    }

    /**
     * Resumes the ad view with the same index-to-activity mapping as onPause. The two switches
     * must stay in step, or a host could pause one class's view and resume another's.
     */
    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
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
            // As in onPause, case 0 falls out of the switch to the BikeMapActivity call.
            case 0:
        }
        ((BikeMapActivity) this.host).getBinding().adView.resume();
    }

    /**
     * Destroys the ad view with the same mapping, including default to TimetableActivity and case
     * 0 falling through to BikeMapActivity. Adding a host means adding a case with the same index
     * to all three switches.
     */
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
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
            // Case 0 falls through to the BikeMapActivity call, as in the other two switches.
            case 0:
        }
        ((BikeMapActivity) this.host).getBinding().adView.destroy();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // No host reacts to this event.
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // No host reacts to this event.
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // No host reacts to this event.
    }
}
