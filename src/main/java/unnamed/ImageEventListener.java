/*
 * Reacts to the map image's ready event by looking up the screen's station in the map-position
 * table and zooming the map onto that point. A null station or a missing position leaves the view
 * as it is.
 */
package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.view.MetroMapView;

/**
 * The realtime map's image events: once the map is ready it is centred on the station the screen
 * was opened for.
 */
public final class ImageEventListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    public final RealtimeListActivity activity;
    public final StationEntity station;

    public ImageEventListener(RealtimeListActivity activity, StationEntity station) {
        this.activity = activity;
        this.station = station;
    }

    @Override
    public void onReady() {
        if (station == null) {
            return;
        }
        // The lookup takes the station's code and the city code for "Se"; the null check below
        // covers a station that has no map row.
        StationMapEntity point = ((StationDao) activity.getMetroDao()).getStationMap(station.getCode(), SubwayUtils.getCityCode("Se"));
        if (point != null) {
            MetroMapView map = activity.getBinding().mapImage;
            // The scale is the midpoint of the view's zoom range: min 0.5 and max 2.5 give 1.5.
            // The station's x and y become the centre.
            map.setScaleAndCenter((map.getMinScale() + map.getMaxScale()) / 2f, new PointF(point.getX(), point.getY()));
        }
    }
}
