package com.dormeno.subway;

import android.graphics.PointF;

import com.dormeno.subway.main.MetroMapTest;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.view.MetroMapView;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J12: the main menu's facilities and toilets put pins on the stations that have them. */
public class FacilitiesTest extends AppTestCase {

    /** The main screen with its map drawn (Robolectric draws no window, and the map is ready once drawn). */
    static MainActivity mainWithMap() {
        return awaitMap(launch(MainActivity.class));
    }

    static MainActivity awaitMap(MainActivity main) {
        MetroMapTest.awaitMap(main.getBinding().content.mapView, 1800);
        return main;
    }

    private static String pins(List<? extends PointF> points) {
        return points.stream().map(p -> (int) p.x + "," + (int) p.y).sorted().collect(Collectors.joining(" "));
    }

    @Test
    public void pickedCategoryPinsTheStationsThatHaveIt() {
        MainActivity main = mainWithMap();
        MetroMapView map = main.getBinding().content.mapView;
        shadowOf(main).clickMenuItem(R.id.action_show_facilities);
        idle();
        assertNotNull(dialog(main, "SelectFacilitiesDialog"));
        click(main, "lost_found_center");
        waitUntil("facility pins", () -> map.facilityPoints != null);
        assertNull(dialog(main, "SelectFacilitiesDialog"));
        // 유실물센터: 서울역 (lines 1 and 4), 을지로입구, 청량리
        assertEquals("1500,1100 400,800 400,800 800,800", pins(map.facilityPoints));
    }

    @Test
    public void toiletsPinStationsWithToiletsInsideTheGates() {
        MainActivity main = mainWithMap();
        MetroMapView map = main.getBinding().content.mapView;
        shadowOf(main).clickMenuItem(R.id.action_show_toilet);
        waitUntil("toilet pins", () -> map.wcPoints != null);
        // toilet_position_type 1 or 4; 종각, 종로5가, 을지로3가, 숙대입구, 회현, 옥수 have theirs outside
        assertEquals("1000,600 1200,1100 1200,800 1400,600 1400,800 1500,1100 400,800 400,800 600,1100 "
                + "600,600 600,600 800,800", pins(map.wcPoints));
    }

    @Test
    public void okButtonOnlyClosesTheDialog() {
        MainActivity main = mainWithMap();
        shadowOf(main).clickMenuItem(R.id.action_show_facilities);
        idle();
        click(main, "btn_ok");
        assertNull(dialog(main, "SelectFacilitiesDialog"));
        assertNull(main.getBinding().content.mapView.facilityPoints);
    }
}
