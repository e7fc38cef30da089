/*
 * Prepares an activity when its context becomes available, choosing the work by the kind value
 * fixed at construction. Kind 0 sets up the AppCompat delegate. Kinds 1 to 14 and the default each
 * cast the activity to one screen type and return at once if its injected flag is set. Otherwise
 * they set the flag and copy dependencies from the application-level module, reached through the
 * activity's generated component. Each cast throws ClassCastException if kind and activity type
 * disagree, so the two must be paired correctly when the listener is created.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import com.dormeno.subway.ui.bike.BikeMapActivity;
import com.dormeno.subway.ui.board.BoardActivity;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.intro.IntroActivity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;
import com.dormeno.subway.ui.lost.LostCenterActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.ui.route.RouteActivity;
import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;

public final class ActivityInjector implements ContextAvailableListener {
    /**
     * Selects the switch branch in injectComponent; any value outside 0 to 14 falls to the
     * TimetableActivity branch.
     */
    public final int kind;
    public final ActivityBase activity;

    /**
     * Stores the activity and kind unchanged; nothing is checked until the callback runs, so a
     * mismatched pair fails only then.
     */
    public ActivityInjector(ActivityBase compatActivity, int i) {
        kind = i;
        activity = compatActivity;
    }

    @Override
    public final void injectComponent(AvailableContext availableContext) {
        // Each branch returns right after its work, so no case falls through into the next.
        switch (kind) {
            case 0:
                // The view factory is installed before onCreate so that views inflated later go
                // through the delegate. onCreate receives the bundle saved under the
                // androidx:appcompat key, which the registry consumes so it is handed out only
                // once.
                AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 1:
                BikeMapActivity bikeMapActivity = (BikeMapActivity) activity;
                // The flag makes repeated callbacks harmless. It is set before any provider is
                // read, so if a provider throws, later calls still return here and nothing is
                // retried.
                if (bikeMapActivity.injected) {
                    return;
                }
                bikeMapActivity.injected = true;
                // The component is cast to the screen's injector interface and then to
                // ActivityComponentImpl, whose appComponent field holds the providers and DAO
                // accessors.
                ActivityComponentImpl component10 =
                        (ActivityComponentImpl) ((BikeMapActivityInjector) bikeMapActivity.generatedComponent());
                Module module10 = component10.appComponent;
                // Only the realtime state is needed here; the same shape repeats for the board and
                // lost-center screens.
                bikeMapActivity.helper = (RealtimeState) module10.realtimeStateProvider.get();
                return;
            case 2:
                // Same pattern as the bike map branch: one RealtimeState field, filled from
                // realtimeStateProvider.
                BoardActivity testActivity = (BoardActivity) activity;
                if (testActivity.injected) {
                    return;
                }
                testActivity.injected = true;
                ActivityComponentImpl component =
                        (ActivityComponentImpl) ((BoardActivityInjector) testActivity.generatedComponent());
                Module module = component.appComponent;
                testActivity.helper = (RealtimeState) module.realtimeStateProvider.get();
                return;
            case 3:
                IntroActivity introActivity = (IntroActivity) activity;
                // An IntroActivity that was already handled returns without touching its
                // component.
                if (introActivity.injected) {
                    return;
                }
                // After the flag is set, the next statement only casts the component to
                // IntroActivityInjector, and getClass() rejects a null component; no fields are
                // assigned for this screen.
                introActivity.injected = true;
                ((IntroActivityInjector) introActivity.generatedComponent()).getClass();
                return;
            case 4:
                ItxTimetableActivity itxTimetableActivity = (ItxTimetableActivity) activity;
                if (itxTimetableActivity.injected) {
                    return;
                }
                itxTimetableActivity.injected = true;
                ActivityComponentImpl component3 = (ActivityComponentImpl) ((ItxTimetableActivityInjector)
                        itxTimetableActivity.generatedComponent());
                Module module3 = component3.appComponent;
                // metroDao() is called as a method on the module, while the other two dependencies
                // come from provider fields and are cast to their concrete types.
                itxTimetableActivity.metroDao = module3.metroDao();
                itxTimetableActivity.pref = (PreferenceStore) module3.preferenceStoreProvider.get();
                itxTimetableActivity.contextHolder = (RealtimeState) module3.realtimeStateProvider.get();
                return;
            case 5:
                LastSubwayNotiActivity lastSubwayNotiActivity = (LastSubwayNotiActivity) activity;
                if (lastSubwayNotiActivity.injected) {
                    return;
                }
                lastSubwayNotiActivity.injected = true;
                ActivityComponentImpl component4 = (ActivityComponentImpl) ((LastSubwayNotiActivityInjector)
                        lastSubwayNotiActivity.generatedComponent());
                Module module4 = component4.appComponent;
                // This screen takes both DAOs plus the realtime state, stored in a field named
                // dataHolder.
                lastSubwayNotiActivity.metroDao = module4.metroDao();
                lastSubwayNotiActivity.userDao = module4.userDao();
                lastSubwayNotiActivity.dataHolder = (RealtimeState) module4.realtimeStateProvider.get();
                return;
            case 6:
                LostCenterActivity lostCenterActivity = (LostCenterActivity) activity;
                if (lostCenterActivity.injected) {
                    return;
                }
                lostCenterActivity.injected = true;
                ActivityComponentImpl component5 = (ActivityComponentImpl) ((LostCenterActivityInjector)
                        lostCenterActivity.generatedComponent());
                Module module5 = component5.appComponent;
                // Only the realtime state is injected, into helper.
                lostCenterActivity.helper = (RealtimeState) module5.realtimeStateProvider.get();
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity.injected) {
                    return;
                }
                mainActivity.injected = true;
                ActivityComponentImpl component6 =
                        (ActivityComponentImpl) ((MainActivityInjector) mainActivity.generatedComponent());
                Module module6 = component6.appComponent;
                // The main screen gets preferences, the metro DAO and the realtime state, the last
                // stored as sessionData.
                mainActivity.pref = (PreferenceStore) module6.preferenceStoreProvider.get();
                mainActivity.metroDao = module6.metroDao();
                mainActivity.sessionData = (RealtimeState) module6.realtimeStateProvider.get();
                return;
            case 8:
                RealtimeAppWidgetConfigureActivity realtimeAppWidgetConfigureActivity =
                        (RealtimeAppWidgetConfigureActivity) activity;
                // As in every branch, the flag lives on the activity itself, so two listeners for
                // one activity still inject only once.
                if (realtimeAppWidgetConfigureActivity.injected) {
                    return;
                }
                realtimeAppWidgetConfigureActivity.injected = true;
                ActivityComponentImpl component7 = (ActivityComponentImpl)
                        ((RealtimeAppWidgetConfigureActivityInjector)
                                realtimeAppWidgetConfigureActivity.generatedComponent());
                Module module7 = component7.appComponent;
                // The widget configuration screens take preferences and the metro DAO but no
                // realtime state.
                realtimeAppWidgetConfigureActivity.pref = (PreferenceStore) module7.preferenceStoreProvider.get();
                realtimeAppWidgetConfigureActivity.metroDao = module7.metroDao();
                return;
            case 9:
                RealtimeListActivity realtimeListActivity = (RealtimeListActivity) activity;
                if (realtimeListActivity.injected) {
                    return;
                }
                realtimeListActivity.injected = true;
                ActivityComponentImpl component8 = (ActivityComponentImpl) ((RealtimeListActivityInjector)
                        realtimeListActivity.generatedComponent());
                Module module8 = component8.appComponent;
                // Preferences go into a field named prefs here, unlike the pref field most other
                // screens use.
                realtimeListActivity.prefs = (PreferenceStore) module8.preferenceStoreProvider.get();
                realtimeListActivity.metroDao = module8.metroDao();
                realtimeListActivity.realtimeState = (RealtimeState) module8.realtimeStateProvider.get();
                return;
            case 10:
                RouteActivity routeActivity = (RouteActivity) activity;
                if (routeActivity.injected) {
                    return;
                }
                routeActivity.injected = true;
                ActivityComponentImpl component9 =
                        (ActivityComponentImpl) ((RouteActivityInjector) routeActivity.generatedComponent());
                Module module9 = component9.appComponent;
                // The route screen receives the realtime state under the field name adHelper.
                routeActivity.metroDao = module9.metroDao();
                routeActivity.userDao = module9.userDao();
                routeActivity.adHelper = (RealtimeState) module9.realtimeStateProvider.get();
                return;
            case 11:
                RouteAppWidgetConfigureActivity routeAppWidgetConfigureActivity =
                        (RouteAppWidgetConfigureActivity) activity;
                if (routeAppWidgetConfigureActivity.injected) {
                    return;
                }
                routeAppWidgetConfigureActivity.injected = true;
                ActivityComponentImpl component11 = (ActivityComponentImpl)
                        ((RouteAppWidgetConfigureActivityInjector)
                                routeAppWidgetConfigureActivity.generatedComponent());
                Module module11 = component11.appComponent;
                // Same two dependencies as the realtime widget configuration branch.
                routeAppWidgetConfigureActivity.pref = (PreferenceStore) module11.preferenceStoreProvider.get();
                routeAppWidgetConfigureActivity.metroDao = module11.metroDao();
                return;
            case 12:
                SettingActivity settingActivity = (SettingActivity) activity;
                if (settingActivity.injected) {
                    return;
                }
                settingActivity.injected = true;
                ActivityComponentImpl component12 =
                        (ActivityComponentImpl) ((SettingActivityInjector) settingActivity.generatedComponent());
                Module module12 = component12.appComponent;
                // The settings screen takes preferences and the realtime state, stored as
                // contextHolder.
                settingActivity.pref = (PreferenceStore) module12.preferenceStoreProvider.get();
                settingActivity.contextHolder = (RealtimeState) module12.realtimeStateProvider.get();
                return;
            case 13:
                StationInfoActivity stationInfoActivity = (StationInfoActivity) activity;
                if (stationInfoActivity.injected) {
                    return;
                }
                stationInfoActivity.injected = true;
                ActivityComponentImpl component13 = (ActivityComponentImpl) ((StationInfoActivityInjector)
                        stationInfoActivity.generatedComponent());
                Module module13 = component13.appComponent;
                PreferenceStore pref = (PreferenceStore) module13.preferenceStoreProvider.get();
                module13.metroDao();
                // Only userDao and helper are stored on the station info screen.
                stationInfoActivity.userDao = module13.userDao();
                stationInfoActivity.helper = (RealtimeState) module13.realtimeStateProvider.get();
                return;
            case 14:
                TimeAppWidgetConfigureActivity timeAppWidgetConfigureActivity =
                        (TimeAppWidgetConfigureActivity) activity;
                if (timeAppWidgetConfigureActivity.injected) {
                    return;
                }
                timeAppWidgetConfigureActivity.injected = true;
                ActivityComponentImpl component14 = (ActivityComponentImpl)
                        ((TimeAppWidgetConfigureActivityInjector)
                                timeAppWidgetConfigureActivity.generatedComponent());
                Module module14 = component14.appComponent;
                // Same two dependencies as the other widget configuration branches, with
                // preferences stored in prefs.
                timeAppWidgetConfigureActivity.prefs = (PreferenceStore) module14.preferenceStoreProvider.get();
                timeAppWidgetConfigureActivity.metroDao = module14.metroDao();
                return;
            default:
                // Reached for every kind not matched above; it casts to TimetableActivity, which
                // takes all four dependencies.
                TimetableActivity timetableActivity = (TimetableActivity) activity;
                if (timetableActivity.injected) {
                    return;
                }
                timetableActivity.injected = true;
                ActivityComponentImpl component15 = (ActivityComponentImpl) ((TimetableActivityInjector)
                        timetableActivity.generatedComponent());
                Module module15 = component15.appComponent;
                timetableActivity.metroDao = module15.metroDao();
                timetableActivity.userDao = module15.userDao();
                timetableActivity.pref = (PreferenceStore) module15.preferenceStoreProvider.get();
                // This branch ends the switch, so no return is needed after the last assignment.
                timetableActivity.realtimeState = (RealtimeState) module15.realtimeStateProvider.get();
        }
    }
}
