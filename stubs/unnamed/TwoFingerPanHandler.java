package unnamed;

import android.view.MotionEvent;

import com.naver.maps.map.k;

/** Stand-in for the Naver Maps SDK's two-finger tap and tilt detector (the SDK is not served here): the state MapView's touch code uses. */
public final class TwoFingerPanHandler {
    public k tapListener;
    public k tiltListener;
    public long eventTime;
    public long lastDownTime;
    public boolean tapPending;
    public MotionEvent tapDownEvent;
    public MotionEvent previousEvent;
    public boolean twoPointersDown;
    public boolean inProgress;
    public float focusX;
    public float focusY;
    public float maxPointerDeltaY;
    public float minPointerDistanceSquare;
    public float lastDeltaX;
    public float lastDeltaY;
    public float accumulatedDeltaY;
    public float tiltThreshold;
    public float tiltScale = 1.0F;
    public int touchSlop;

    public void clearPreviousEvent() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
    }

    /** Whether a pointer moved past the touch slop from the tap's down event. */
    public boolean movedBeyondSlop(MotionEvent event) {
        if (tapDownEvent == null) {
            return false;
        }
        for (int i = 0; i < Math.min(event.getPointerCount(), tapDownEvent.getPointerCount()); i++) {
            float dx = event.getX(i) - tapDownEvent.getX(i);
            float dy = event.getY(i) - tapDownEvent.getY(i);
            if (dx * dx + dy * dy > touchSlop * touchSlop) {
                return true;
            }
        }
        return false;
    }
}
