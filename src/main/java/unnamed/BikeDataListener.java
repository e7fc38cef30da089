/*
 * Redraws the bike map from view-model updates. For a station list it closes the open info window
 * and detaches and forgets every old marker. It then adds one marker per station at its parsed
 * coordinates, tagged with the station data. For the loading flag it only shows or hides the
 * progress bar.
 */
package unnamed;

import android.view.View;

import com.dormeno.subway.data.net.dto.BikeStatusData;
import com.dormeno.subway.ui.bike.BikeMapActivity;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the bike map's view-model: kind 0 the bike stations (one marker per station, its tag
 * the station's data, replacing the previous markers), kind 1 the loading state (the progress bar).
 */
public final class BikeDataListener implements Function1<Object, Unit> {
    public final BikeMapActivity activity;
    public final int kind;

    public BikeDataListener(BikeMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 1) {
            // Only Boolean TRUE shows the bar. A null or any other value hides it.
            activity.getBinding().loadingProgressbar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
        InfoWindow infoWindow = activity.infoWindow;
        if (infoWindow != null) {
            infoWindow.close();
        }
        for (Object old : activity.markers) {
            ((Marker) old).setMap(null);
        }
        activity.markers.clear();
        // A null list still clears the map and leaves no markers.
        if (value == null) {
            return Unit.INSTANCE;
        }
        for (Object item : (List<?>) value) {
            BikeStatusData data = (BikeStatusData) item;
            Marker marker = new Marker(new LatLng(toDouble(data.getStationLatitude()), toDouble(data.getStationLongitude())));
            marker.setTag(data);
            marker.setMap(activity.naverMap);
            activity.markers.add(marker);
        }
        return Unit.INSTANCE;
    }

    /**
     * Null or unparsable coordinate text becomes 0.0. That station is then placed at 0,0 and the
     * rest of the update goes on.
     */
    private static double toDouble(String text) {
        try {
            return text == null ? 0.0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
