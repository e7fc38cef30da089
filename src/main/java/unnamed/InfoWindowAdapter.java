/*
 * Builds a new info-window view on each request and fills it from the marker the window is
 * attached to. A marker whose tag is not BikeStatusData, or a window with no marker, gets the
 * layout with its texts left as inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.net.dto.BikeStatusData;
import com.dormeno.subway.ui.bike.BikeMapActivity;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;

/**
 * The info window of a bike-station marker: the station's name, the bikes parked there and its
 * racks (the marker's tag is the station's BikeStatusData).
 */
public final class InfoWindowAdapter extends InfoWindow.Adapter {
    public final BikeMapActivity activity;

    public InfoWindowAdapter(BikeMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(InfoWindow infoWindow) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_marker_window, null, false);
        Marker marker = infoWindow.getMarker();
        // A window not attached to a marker yields a null tag, and the instanceof check below
        // rejects null.
        Object tag = marker != null ? marker.getTag() : null;
        if (tag instanceof BikeStatusData) {
            BikeStatusData data = (BikeStatusData) tag;
            ((TextView) view.findViewById(R.id.marker_title_txt)).setText(data.getStationName());
            ((TextView) view.findViewById(R.id.marker_desc_txt)).setText(
                    activity.getString(R.string.bike_count_format, data.getParkingBikeTotCnt(), data.getRackTotCnt()));
        }
        return view;
    }
}
