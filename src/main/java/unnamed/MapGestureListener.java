package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.view.MetroMapView;

/**
 * Taps on the main metro map: a single tap makes the tapped point of the map image the view
 * model's focus point, which selects the station drawn there.
 */
public final class MapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MainActivity activity;

    public MapGestureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        MetroMapView mapView = activity.getBinding().content.mapView;
        if (!mapView.isReady()) {
            return false;
        }
        PointF point = mapView.viewToSourceCoord(event.getX(), event.getY());
        if (point == null) {
            return false;
        }
        activity.getViewModel().focusPoint.update(point);
        return true;
    }
}
