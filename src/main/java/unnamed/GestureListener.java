package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.view.MetroMapView;

import java.util.List;

/**
 * Taps on the realtime map: a tap on a station of the shown line makes it the station whose
 * approaching trains are shown (as a tap on its row does).
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RealtimeListActivity activity;

    public GestureListener(RealtimeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        MetroMapView map = activity.getBinding().mapImage;
        String line = (String) activity.getViewModel().selectedLine.getValue();
        PointF point = map.isReady() ? map.viewToSourceCoord(event.getX(), event.getY()) : null;
        if (point == null || line == null) {
            return false;
        }
        StationDao dao = (StationDao) activity.getMetroDao();
        List<String> codes = dao.getNearStations((int) point.x, (int) point.y, 70, SubwayUtils.getCityCode("Se"));
        for (String code : codes) {
            StationEntity station = dao.findByCode(code);
            if (station != null && line.equals(station.getLine())) {
                StationClickHandler.select(activity, station);
                return true;
            }
        }
        return false;
    }
}
