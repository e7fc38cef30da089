package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.naver.maps.map.k;

/** Stand-in for the Naver Maps SDK's tap, long press, scroll and fling detector (the SDK is not served here): the state MapView's touch code uses. */
public final class SingleTouchHandler {
    public k listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VelocityTracker velocityTracker;
    public MotionEvent currentDownEvent;
    public MotionEvent previousUpEvent;
    public float downFocusX;
    public float downFocusY;
    public float lastFocusX;
    public float lastFocusY;
    public int touchSlopSquare;
    public int doubleTapSlopSquare;
    public int longPressSlopSquare;
    public int longPressMoveSlopSquare;
    public int quickScaleSlop;
    public boolean stillDown;
    public boolean alwaysInTapRegion;
    public boolean alwaysInBiggerTapRegion;
    public boolean doubleTapping;
    public boolean quickScaling;
    public boolean longPressPending;
    public boolean deferConfirmSingleTap;
    public boolean inLongPress;

    /** Drops the pending messages and the gesture in progress. */
    public void cancel() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        stillDown = false;
        doubleTapping = false;
        alwaysInTapRegion = false;
        alwaysInBiggerTapRegion = false;
        longPressPending = false;
        deferConfirmSingleTap = false;
        inLongPress = false;
    }

    /** Whether a second down comes soon and near enough after the first tap. */
    public boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        if (!alwaysInBiggerTapRegion || secondDown.getEventTime() - firstUp.getEventTime() > 300L) {
            return false;
        }
        float dx = firstDown.getX() - secondDown.getX();
        float dy = firstDown.getY() - secondDown.getY();
        return dx * dx + dy * dy < doubleTapSlopSquare;
    }
}
