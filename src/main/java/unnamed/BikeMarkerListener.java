/*
 * Handles clicks on bike map overlays by treating each clicked overlay as a Marker and, when it
 * carries a tag, opening the activity's info window on it and storing it as the activity's current
 * marker.
 */
package unnamed;

import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.dormeno.subway.ui.bike.BikeMapActivity;

public final class BikeMarkerListener implements OverlayClickListener {
    public final BikeMapActivity activity;

    public BikeMarkerListener(BikeMapActivity bikeMapActivity) {
        this.activity = bikeMapActivity;
    }

    @Override
    public void onOverlayClick(Overlay overlay) {
        int i = BikeMapActivity.DEFAULT_INDEX;
        Marker marker = (Marker) overlay;
        // Untagged markers are ignored entirely.
        if (marker.getTag() != null) {
            BikeMapActivity bikeMapActivity = this.activity;
            InfoWindow infoWindow = bikeMapActivity.infoWindow;
            if (infoWindow != null) {
                infoWindow.open(marker);
            }
            bikeMapActivity.marker = marker;
        }
    }
}
