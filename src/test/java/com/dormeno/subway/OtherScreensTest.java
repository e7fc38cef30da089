/*
 * Opens secondary activities directly with hand-built Intent extras or view URIs, and checks what
 * each shows or hands on. In the route test, data moves across screens: the point list that the
 * route screen returns on back is fed into the animated route map. The hour is set before each
 * test. Afterwards the default time zone is restored and the choreographer is unpaused, because
 * tests here or their helpers change both.
 */
package com.dormeno.subway;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.map.MapsActivity;
import com.dormeno.subway.ui.myad.AdMainActivity;
import com.dormeno.subway.ui.real.RealSubwayMapActivity;
import com.dormeno.subway.ui.route.RouteSubwayMapActivity;
import com.dormeno.subway.ui.route.StationRouteActivity;
import com.dormeno.subway.view.SubwayMapView;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Before;
import com.dormeno.subway.main.MetroMapTest;
import com.dormeno.subway.route.RouteSearchTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.ComponentManager;
import unnamed.StationRepository3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: the screens of other versions, opened by their Intent extras. */
public class OtherScreensTest extends AppTestCase {
    /**
     * Captured once at class load, so restore() can undo any time-zone change made by a test or
     * helper.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @Before
    public void trainsRun() {
        // Puts the clock at hour 12 through MetroMapTest, so tests that read the timetable see a
        // midday time.
        MetroMapTest.atHour(12);
    }

    @After
    public void restore() {
        TimeZone.setDefault(ZONE);
        // The animated-map test pauses the choreographer; if it stayed paused, frames in later
        // tests would arrive only as the clock is advanced.
        ShadowChoreographer.setPaused(false);
    }

    /** 서울역 (line 1) to 을지로입구 (line 2), changing at 시청. */
    private static Intent seoulToEuljiro() {
        // Codes 0150 and 0202 are looked up through the route-search test's DAO, giving the
        // start_station and end_station extras the route screen reads.
        return new Intent().putExtra("start_station", RouteSearchTest.dao().findByCode("0150")).putExtra("end_station", RouteSearchTest.dao().findByCode("0202"));
    }

    private static StationRouteActivity route(Intent intent) {
        StationRouteActivity screen = launch(StationRouteActivity.class, intent);
        ViewPager2 pager = (ViewPager2) view(screen, "view_pager");
        // The pager gets its adapter only once routes exist, so both the null check and a positive
        // count are needed before the screen is returned.
        waitUntil("the routes", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        return screen;
    }

    @Test
    public void stationRouteHandsItsRouteToTheAnimatedMap() throws Exception {
        // The forward animator is a private field, so it is read by reflection so the test can
        // drive the fade by hand.
        Field forwardAnimator = RouteSubwayMapActivity.class.getDeclaredField("forwardRouteValueAnimator");
        forwardAnimator.setAccessible(true);
        StationRouteActivity screen = route(seoulToEuljiro());
        assertEquals("Seoul Station • Euljiro 1(il)-ga", ((TextView) view(screen, "route_text")).getText().toString());
        String rows = screenText(screen);
        assertTrue(rows, rows.contains("서울역") && rows.contains("시청") && rows.contains("을지로입구"));

        // Backing out sets RESULT_OK and attaches the shortest route as parcelable StationPoints.
        // Its first and last points are the map coordinates of the two end stations.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<SubwayMapView.StationPoint> points =
                shadowOf(screen).getResultIntent().getParcelableArrayListExtra("shortest_route");
        assertEquals(new PointF(400, 800), points.get(0).point);
        assertEquals(new PointF(800, 800), points.get(points.size() - 1).point);

        // The same start and end extras, plus the returned points, rebuild the intent that opens
        // the animated map.
        RouteSubwayMapActivity map = launch(RouteSubwayMapActivity.class, seoulToEuljiro().putExtra("shortest_route", points));
        SubwayMapView mapView = (SubwayMapView) view(map, "subway_map_view");
        ShadowChoreographer.setPaused(true); // the route animation runs forever: frames only as the clock moves
        MetroMapTest.awaitMap(mapView, 1800);
        assertEquals(new PointF(400, 800), mapView.startStationPoint);
        assertEquals(new PointF(800, 800), mapView.endStationPoint);
        assertEquals(points.size(), mapView.stationPoints.size());
        assertNotNull(mapView.stationPoints.get(0).rotation);
        ValueAnimator fade = (ValueAnimator) forwardAnimator.get(map);
        assertTrue(fade.isStarted());
        fade.setCurrentPlayTime(500); // halfway the eased fade from 20 to 0 stands at 5
        assertEquals(5f, mapView.alphaWeight, 0.1f);
    }

    @Test
    public void bookmarkMenuMarksAndUnmarksTheRoute() {
        StationRouteActivity screen = route(seoulToEuljiro());
        // The user DAO is cast to the concrete repository so its bookmark and recent lists for
        // region "Se" can be read directly.
        StationRepository3 bookmarks = (StationRepository3) ComponentManager.applicationComponent(screen).userDao();
        shadowOf(screen).clickMenuItem(R.id.action_add_bookmark);
        assertEquals(1, bookmarks.getBookmarks("Se").size());
        shadowOf(screen).clickMenuItem(R.id.action_del_bookmark);
        assertEquals(0, bookmarks.getBookmarks("Se").size());
        // Deleting the bookmark leaves the route in the recent list, so one recent entry remains
        // after the add and the delete.
        assertEquals(1, bookmarks.getRecentList("Se").size());
    }

    @Test
    public void linkedRouteGoesHomeOnBack() {
        // The link carries only station codes 0150 and 0155, so the screen resolves the stations
        // itself; the title shows their English names.
        StationRouteActivity screen = route(new Intent(Intent.ACTION_VIEW,
                Uri.parse("shining_subway://route?start_station_code=0150&end_station_code=0155")));
        assertEquals("Seoul Station • Dongdaemun", ((TextView) view(screen, "route_text")).getText().toString());
        screen.onBackPressed();
        // Opened from a link, back starts MainActivity instead of returning a result as in the
        // first test.
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void trainMapShowsTheTrainsAtTheStation() {
        RealSubwayMapActivity screen = launch(RealSubwayMapActivity.class, new Intent().putExtra("line", "1")
                .putExtra("station_code", "0153").putExtra("station_name", "종로3가").putExtra("metro_region", "Se"));
        SubwayMapView map = (SubwayMapView) view(screen, "subway_map_view");
        MetroMapTest.awaitMap(map, 1800);
        TimetableTest.clockAt(Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DAY_OF_WEEK), 11, 54); // train 1040 (down, to 서울역) stands at 종로3가 until 11:56
        // The refresh is clicked only after the clock is set, so the position request sees the
        // train standing at the station.
        click(screen, "refresh_btn");
        waitUntil("the popup of 종로3가", () -> view(screen, "real_pos_pop_layout").getVisibility() == View.VISIBLE
                && screenText(screen).contains("Seoul Station(서울역)행(1040)")); // names in English outside Korean
        assertTrue(map.subwayRelPoints.stream().anyMatch(t -> t.point.equals(new PointF(1000, 600))));
    }

    @Test
    public void trainMapOfAnotherRegionMarksTheStation() {
        // Region Bs with line BU71 and station 1113 checks the map for a region other than Se.
        RealSubwayMapActivity screen = launch(RealSubwayMapActivity.class, new Intent().putExtra("line", "BU71")
                .putExtra("station_code", "1113").putExtra("station_name", "부산역").putExtra("metro_region", "Bs"));
        SubwayMapView map = (SubwayMapView) view(screen, "subway_map_view");
        MetroMapTest.awaitMap(map, 1200);
        assertEquals(new PointF(300, 400), map.startStationPoint); // 부산역 on the Busan map
    }

    @Test
    public void mapSampleHostsTheMapFragment() {
        MapsActivity screen = launch(MapsActivity.class);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // no Play services on this host: the map fragment says so instead of drawing the marker
        assertTrue(screenText(screen).contains("Google Play services"));
    }

    @Test
    public void adSampleRequestsAnAdAndSaysSo() {
        launch(AdMainActivity.class);
        // Only the start of the toast is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Test ads are being shown"));
    }
}
