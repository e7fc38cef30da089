package com.dormeno.subway.route;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.R;
import com.dormeno.subway.main.MetroMapTest;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.route.RouteActivity;
import com.dormeno.subway.ui.route.RouteInfoFragment;
import com.dormeno.subway.ui.route.RouteListFragment;
import com.dormeno.subway.view.MetroMapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AlarmEntryPoint;
import unnamed.EntryPointAccessor;
import unnamed.Module;
import unnamed.RouteBuilder;
import unnamed.RouteItem;
import unnamed.RouteSchedule;
import unnamed.RouteViewModel;
import unnamed.StationDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J5 route search and J22 RouteActivity by URI. */
@Config(qualifiers = "ko")
public class RouteSearchTest extends AppTestCase {

    public static StationDao dao() {
        return ((Module) EntryPointAccessor.get(RuntimeEnvironment.getApplication(), AlarmEntryPoint.class)).metroDao();
    }

    /** The Intent MainActivity's show_route and the bookmark dialogs send. */
    public static Intent routeIntent(String fromCode, String toCode) {
        return new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class)
                .putExtra("start_station", dao().findStation(fromCode))
                .putExtra("arrival_station", dao().findStation(toCode));
    }

    public static Fragment shown(RouteActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Launches the route screen and times the routes from hh:mm, as the base-time dialog does. */
    public static RouteActivity searchAt(Intent intent, int hour, int minute) {
        RouteActivity activity = launch(RouteActivity.class, intent);
        RouteListFragment list = (RouteListFragment) shown(activity);
        RouteViewModel vm = list.getViewModel();
        waitUntil("first load", () -> Boolean.FALSE.equals(vm.uiState.getValue()));
        list.setTimeOfDay(hour, minute);
        waitUntil("routes", () -> Boolean.FALSE.equals(vm.uiState.getValue()));
        return activity;
    }

    public static RouteSchedule first(RouteActivity activity) {
        ArrayList<?> routes = ((RouteListFragment) shown(activity)).getViewModel().routeList.getValue();
        assertNotNull("routes", routes);
        return (RouteSchedule) routes.get(0);
    }

    /** Taps the first route of the list: the detail screen. */
    public static RouteInfoFragment openFirst(RouteActivity activity) {
        LinearLayout rows = (LinearLayout) view(activity, "route_list_layout");
        assertTrue(rows.getChildAt(0).performClick());
        waitUntil("route info", () -> shown(activity) instanceof RouteInfoFragment
                && ((RouteInfoFragment) shown(activity)).getRouteDetailViewModel().schedule.getValue() != null);
        return (RouteInfoFragment) shown(activity);
    }

    /** Main's map: a tap on a station, then a button of its menu. */
    private static void pickOnMap(MainActivity main, float x, float y, String button) {
        MetroMapView map = main.getBinding().content.mapView;
        PointF p = map.sourceToViewCoord(x, y);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        waitUntil("the station menu", () -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return view(main, button).isShown();
        });
        click(main, button);
    }

    /** Start 을지로입구 and arrival 서울역 on Main's map: the timed route, its itinerary and the share text. */
    @Test
    public void startAndArrivalFromMainGiveTimedRouteAndShare() {
        MainActivity main = MetroMapTest.openMain(new Intent());
        pickOnMap(main, 800, 800, "start_btn");
        pickOnMap(main, 400, 800, "arrival_btn");
        RouteActivity activity = searchAt(nextStarted(main), 10, 10);
        String list = screenText(activity);
        assertTrue(list, list.contains("을지로입구•서울역\n") && list.contains("10:14 출발\n10:40 도착\n26분")
                && list.contains("환승 1회"));

        openFirst(activity);
        String info = screenText(activity);
        assertTrue(info, info.contains("을지로입구\n10:14\n외선순환행  빠른 환승 7-1") && info.contains("시청\n10:16\n도보 3분")
                && info.contains("시청\n10:38") && info.contains("서울역\n10:40"));

        Toolbar toolbar = (Toolbar) view(activity, "toolbar");
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_share_route, 0));
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("⬤ 을지로입구(2호선) 10:14 출발 7-1번 문 (시청 방면)\n⬤ 시청(1호선) 10:38 환승")
                && text.endsWith("⬤ 서울역 10:40 도착"));
    }

    /** The detail screen's previous / next / last train buttons re-time the route (a train every 20 minutes). */
    @Test
    public void nextPreviousAndLastTrain() {
        RouteActivity activity = searchAt(routeIntent("0202", "0150"), 10, 10);
        openFirst(activity);
        click(activity, "next_time_btn");
        assertTrue(screenText(activity).contains("10:34 출발\n → \n11:00 도착"));
        click(activity, "pre_time_btn");
        assertTrue(screenText(activity).contains("10:14 출발\n → \n10:40 도착"));
        click(activity, "last_time_btn");
        assertTrue(screenText(activity).contains("24:14 출발\n → \n24:40 도착"));
    }

    /** The arrival picked on the start's own station clears the start: no route opens. */
    @Test
    public void arrivalOnTheStartStationOpensNoRoute() {
        MainActivity main = MetroMapTest.openMain(new Intent());
        pickOnMap(main, 800, 800, "start_btn");
        pickOnMap(main, 800, 800, "arrival_btn");
        assertNull(nextStarted(main));
        assertNull(main.getViewModel().startStation);
    }

    /** Ranking by time: a detour (시청 -> 종각 -> 시청 -> 서울역, 8 min) put before the direct path (2 min) is listed after it. */
    @Test
    public void routesRankedByTime() {
        RouteActivity activity = searchAt(routeIntent("0151", "0150"), 10, 10);
        RouteViewModel vm = ((RouteListFragment) shown(activity)).getViewModel();
        StationDao dao = dao();
        ArrayList<Object> paths = new RouteBuilder(activity, dao, vm.settings, dao.findStation("0151"),
                dao.findStation("0152"), dao.findStation("0150"), "Se").findCandidateRoutes();
        paths.addAll(vm.paths.getValue());
        vm.paths.setValue(paths);
        click(activity, "plus_time_btn");
        waitUntil("routes", () -> Boolean.FALSE.equals(vm.uiState.getValue()));
        ArrayList<?> routes = vm.routeList.getValue();
        assertEquals(1, ((RouteSchedule) routes.get(0)).routeId);
        assertEquals(Integer.valueOf(2), ((RouteSchedule) routes.get(0)).duration);
        assertEquals(Integer.valueOf(8), ((RouteSchedule) routes.get(1)).duration);
        // The detour changes trains at 시청 on the same line, where no gate is stored: a 1-minute walk.
        assertEquals(Integer.valueOf(1), ((RouteItem) ((RouteSchedule) routes.get(1)).items.get(2)).walkMinutes);
        assertTrue(screenText(activity).contains("10:38 출발\n10:40 도착\n2분\n1개 역\n환승 0회\n1호선\n10:32 출발"));
    }

    /** Transfer walk: the gate's minutes and doors (서울역 4, 시청 3); without a gate, 3 minutes between two lines (1 on one line, above). */
    @Test
    public void transferWalkComesFromGate() {
        assertTransferWalk("0427", "0151", 4, "9-4");   // 숙대입구 -> 서울역 (gate) -> 시청
        assertTransferWalk("0202", "0150", 3, "7-1");   // 을지로입구 -> 시청 (gate) -> 서울역
        assertTransferWalk("0425", "0151", 3, "");    // 회현 -> 서울역 (no gate from 회현) -> 시청
    }

    private static void assertTransferWalk(String from, String to, int walk, String doors) {
        RouteSchedule route = first(searchAt(routeIntent(from, to), 10, 10));
        assertEquals(2, route.lines.size());
        RouteItem off = (RouteItem) route.lines.get(0).items.get(route.lines.get(0).items.size() - 1);
        RouteItem on = (RouteItem) route.lines.get(1).items.get(0);
        assertEquals(from + "->" + to, Integer.valueOf(walk), on.walkMinutes);
        assertEquals(doors, on.quickTransfer);
        int arrive = off.stationTime.getHour() * 60 + off.stationTime.getMinute();
        int leave = on.stationTime.getHour() * 60 + on.stationTime.getMinute();
        assertTrue("boards after the walk", leave >= arrive + walk);
    }

    /** walk_speed 2: the 3-minute walk at 시청 takes 2, so the 10:18 train is caught (10:20, not 10:40). */
    @Test
    public void walkSpeedShortensTransferAndRouteTime() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dormeno.subway_preferences", 0)
                .edit().putFloat("walk_speed", 2.0f).commit();
        RouteSchedule route = first(searchAt(routeIntent("0202", "0150"), 10, 10));
        RouteItem on = (RouteItem) route.lines.get(1).items.get(0);
        assertEquals(Integer.valueOf(2), on.walkMinutes);
        assertEquals(Integer.valueOf(6), route.duration);
    }

    /** J22: both link forms open the route screen for the stations named by their codes. */
    @Test
    public void routeByUri() {
        for (String link : new String[]{"shining_subway://route?start_station_code=0202&end_station_code=0150",
                "shining_subway://ex_location/route?startId=0202&endId=0150"}) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            view.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            assertEquals(RouteActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(view, 0).activityInfo.name);
            RouteActivity activity = searchAt(view, 10, 10);
            assertTrue(link, screenText(activity).contains("10:14 출발\n10:40 도착\n26분"));
            assertEquals("0202", ((RouteListFragment) shown(activity)).getViewModel().startStation.getCode());
        }
    }
}
