package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches of the realtime map (kind 1) to its gesture detector; what the detector does
 * not take, the map itself handles (pan and zoom).
 */
public final class TouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int kind;

    public TouchListener(GestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
