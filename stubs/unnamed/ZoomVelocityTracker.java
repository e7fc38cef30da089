package unnamed;

/** Stand-in for the Naver Maps SDK's zoom fling tracker (the SDK is not served here; the stand-in map takes no gestures, so none is made). */
public final class ZoomVelocityTracker {
    public double flingZoomDelta;
    public long flingDuration;

    public void addMovement(float rotationDelta, float zoomDelta, long eventTime) {
    }

    public boolean computeFling(long eventTime) {
        return false;
    }
}
