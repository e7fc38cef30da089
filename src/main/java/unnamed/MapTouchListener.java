package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dormeno.subway.ui.main.MainActivity;

/**
 * Hands the main map's touches to its tap detector and leaves them to the map view as well (pan
 * and zoom stay the map's own).
 */
public final class MapTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public final GestureDetector gestureDetector;

    public MapTouchListener(MainActivity activity, GestureDetector gestureDetector) {
        this.activity = activity;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }
}
