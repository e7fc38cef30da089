/*
 * Tests of the main screen's metro map and station card. The helpers fix the hour through the
 * default time zone, write preferences, open the main screen, and draw the map until its image is
 * ready. They also tap at source-image coordinates and wait for a station's card. The tests cover
 * a tapped station's card, its next-train wait, moving to neighbouring stations, the station and
 * scale kept for the next start, a region switch, and the empty timetable at night.
 */
package com.dormeno.subway.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.R;
import com.dormeno.subway.model.RegionItem;
import com.dormeno.subway.model.RegionItemKt;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.view.MetroMapView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J2: the metro map of the main screen and its station card. */
public class MetroMapTest extends AppTestCase {
    /**
     * Restored after each test, since atHour and TimetableTest.clockAt replace the default zone.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    /** A time zone where it is now the given hour. */
    public static void atHour(int hour) {
        int now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Keeps the offset between -12 and 11. At 20 UTC with hour 2, floorMod(2-20+12, 24) is 18,
        // so the offset is 6 and the clock reads 26, that is 2.
        int offset = Math.floorMod(hour - now + 12, 24) - 12;
        // %+03d gives the sign and two digits, as in "GMT+06:00" or "GMT-05:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    public static SharedPreferences prefs() {
        return new PreferenceStore(RuntimeEnvironment.getApplication()).prefs;
    }

    /** The main screen after its first start (no permission dialog), with the map drawn once its image is read. */
    public static MainActivity openMain(Intent intent) {
        prefs().edit().putBoolean("permission_check", true).commit();
        MainActivity main = launch(MainActivity.class, intent);
        awaitMap(main.getBinding().content.mapView, 1800);
        return main;
    }

    /** Draws the map (Robolectric draws no window) until the image of the given width is shown. */
    public static void awaitMap(SubsamplingScaleImageView map, int width) {
        waitUntil("the map", () -> {
            // Draws only once the source and view sizes are known, onto a bitmap sized to the
            // view.
            if (map.getSWidth() > 0 && map.getWidth() > 0) map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
            // The expected width tells the map images apart: 1800 on the first start, and 1200
            // after the switch to region Bs.
            return map.isReady() && map.getSWidth() == width;
        });
    }

    /** A single tap on the map at a point of the source image. */
    static void tap(MainActivity main, float x, float y) {
        MetroMapView map = main.getBinding().content.mapView;
        // Converting from source to view coordinates makes the tap hit the same station at any
        // scale or pan.
        PointF p = map.sourceToViewCoord(x, y);
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a single tap.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); // past the double-tap wait
    }

    static void waitForCard(MainActivity main, String name) {
        waitUntil("the card of " + name, () -> view(main, "main_header_layout").isShown() && name.equals(text(main, "station_name_txt")));
    }

    @Test
    public void tappedStationShowsItsCardAndIsKeptForTheNextStart() {
        atHour(12);
        prefs().edit().putBoolean("permission_check", true).commit();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        awaitMap(main.getBinding().content.mapView, 1800);
        tap(main, 600, 600);
        waitForCard(main, "시청");
        assertEquals("Jonggak", text(main, "prev_station_txt"));
        assertEquals("Seoul Station", text(main, "next_station_txt"));
        assertEquals(2, ((ViewGroup) view(main, "line_item_layout")).getChildCount());
        waitUntil("next trains", () -> text(main, "up_time_1").matches("\\d\\d:\\d\\d\\(.+\\)"));
        String next = text(main, "up_time_1"); // "HH:mm(N분 후)", N = minutes from now
        Calendar now = Calendar.getInstance();
        // At 10:01 with "10:12(11분 후)", this is 612 - 601 = 11, which matches the shown 11.
        int wait = Integer.parseInt(next.substring(0, 2)) * 60 + Integer.parseInt(next.substring(3, 5))
                - now.get(Calendar.HOUR_OF_DAY) * 60 - now.get(Calendar.MINUTE);
        // Without "분 후" the shown wait counts as 0. The one-minute tolerance covers a minute
        // turning over between the read and now.
        int shownWait = next.contains("분 후") ? Integer.parseInt(next.replaceAll(".*\\((\\d+)분 후\\)", "$1")) : 0;
        assertTrue(next, Math.abs(wait - shownWait) <= 1);
        assertTrue(text(main, "up_time_1_summary").contains("Dongdaemun"));
        click(main, "next_station_layout");
        waitForCard(main, "서울역");
        click(main, "prev_station_layout");
        waitForCard(main, "시청");
        // The station the card returned to is the one stored.
        assertEquals("0151", prefs().getString("select_last_station", ""));

        // Destroying the first activity stores the map scale, and the next start opens on 시청
        // again.
        first.pause().stop().destroy();
        assertTrue(prefs().getFloat("last_map_scale", 0f) > 0f);
        waitForCard(openMain(new Intent()), "시청");
    }

    @Test
    public void regionPickedInTheDrawerBecomesTheMapsRegion() {
        MainActivity main = openMain(new Intent());
        for (RegionItem region : RegionItemKt.getAllRegion(main)) {
            // Setting the region name into choose_region switches the map and stores the region's
            // code.
            if (region.getCode().equals("Bs")) ((TextView) view(main, "choose_region")).setText(region.getName());
        }
        assertEquals("Bs", prefs().getString("region_code", ""));
        awaitMap(main.getBinding().content.mapView, 1200);
        tap(main, 500, 400);
        waitForCard(main, "초량");
    }

    @Test
    public void stationAtNightHasNoTrainsToShow() {
        // At 2 o'clock the tapped station has no trains, so the card shows the empty-data text.
        atHour(2);
        MainActivity main = openMain(new Intent());
        tap(main, 800, 600);
        waitForCard(main, "종각");
        waitUntil("no trains", () -> view(main, "station_timetable_desc").isShown());
        assertEquals(main.getString(R.string.empty_data), text(main, "station_timetable_desc"));
    }
}
