package unnamed;

import com.naver.maps.map.k;

/** Stand-in for the Naver Maps SDK's pinch, rotate and two-finger scroll detector (the SDK is not served here): the state MapView's touch code uses. */
public final class PinchHandler {
    public k listener;
    public long eventTime;
    public int minSpan;
    public int spanSlop;
    public int rotatingSpanSlop;
    public int touchSlopSquare;
    public float touchMinMajor;
    public float touchMajorMax = Float.NaN;
    public float touchMajorMin = Float.NaN;
    public float touchHistoryLastAccepted = Float.NaN;
    public int touchHistoryDirection;
    public long touchHistoryLastAcceptedTime;
    public float downFocusX;
    public float downFocusY;
    public float lastFocusX;
    public float lastFocusY;
    public float scrollDeltaX;
    public float scrollDeltaY;
    public float initialSpan;
    public float currentSpan;
    public float previousSpan;
    public float rotationStartX0;
    public float rotationStartY0;
    public float rotationStartX1;
    public float rotationStartY1;
    public float rotationDelta;
    public float lastX0;
    public float lastY0;
    public float lastX1;
    public float lastY1;
    public boolean scrolling;
    public boolean scaling;
    public boolean rotating;
    public boolean inProgress;

    /** Ends the gesture in progress. */
    public void reset() {
        inProgress = false;
        scaling = false;
        rotating = false;
        scrolling = false;
    }
}
