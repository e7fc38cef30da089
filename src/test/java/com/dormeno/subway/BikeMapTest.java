/*
 * Opens the bike map from a station's menu and checks what it shows around that station. The test
 * shows 종로3가 on the main screen and clicks the menu's bike button, then launches the activity from
 * the intent that click started. It waits for the markers and checks the map's camera and the
 * stations close to the station. Last, it clicks a marker and reads the info window it opens.
 */
package com.dormeno.subway;

import android.view.View;

import com.dormeno.subway.data.net.dto.BikeStatusData;
import com.dormeno.subway.ui.bike.BikeMapActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.overlay.Marker;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13: the public-bike map of a station. */
public class BikeMapTest extends AppTestCase {

    @Test
    public void bikeStationsAroundTheStationWithCounts() {
        MainActivity main = RealtimeTest.showStation("종로3가");
        assertTrue(view(main, "station_menu_layout").findViewById(R.id.bike_btn).performClick());
        BikeMapActivity bikes = launch(BikeMapActivity.class, nextStarted(main));
        // The marker list is still empty right after launch, so the test idles until it fills;
        // otherwise the loop below would find no marker and nearest would stay null.
        waitUntil("bike stations", () -> !bikes.markers.isEmpty());

        CameraPosition camera = bikes.naverMap.c();
        // The camera must be on the station's coordinates, 37.5704 and 126.992, at zoom 14, each
        // to within 1e-6.
        assertEquals(37.5704, camera.target.latitude, 1e-6);
        assertEquals(126.992, camera.target.longitude, 1e-6);
        assertEquals(14.0, camera.zoom, 1e-6);
        Set<String> near = new TreeSet<>();
        Marker nearest = null;
        for (Object item : bikes.markers) {
            Marker marker = (Marker) item;
            assertTrue(bikes.naverMap == marker.getMap());
            // A box of 0.002 degrees on each side of the station; nearest ends up as the last
            // matching marker in list order, not the closest one.
            if (Math.abs(marker.getPosition().latitude - 37.5704) < 0.002 && Math.abs(marker.getPosition().longitude - 126.992) < 0.002) {
                // The regex drops a leading number and dot, so "12. 종로3가역 1번출구" becomes "종로3가역
                // 1번출구".
                near.add(((BikeStatusData) marker.getTag()).getStationName().replaceAll("^\\d+\\. ", ""));
                nearest = marker;
            }
        }
        // The TreeSet sorts the names, so this string does not depend on the order of the markers.
        assertEquals("[종로3가역 1번출구, 종로3가역 2번출구]", near.toString());

        // Clicking the overlay must bind the shared info window to that marker, and the window's
        // adapter then builds its view from the marker's BikeStatusData tag.
        bikes.naverMap.r.onOverlayClick(nearest);
        assertEquals(nearest, bikes.infoWindow.getMarker());
        View window = bikes.infoWindow.getAdapter().getView(bikes.infoWindow);
        BikeStatusData data = (BikeStatusData) nearest.getTag();
        assertEquals(data.getStationName(), RealtimeTest.text(window, R.id.marker_title_txt));
        assertEquals("대여 가능 " + data.getParkingBikeTotCnt() + "대 / 거치대 " + data.getRackTotCnt() + "개",
                RealtimeTest.text(window, R.id.marker_desc_txt));
    }
}
