package unnamed;

import android.graphics.PointF;

/** Stand-in for the Naver Maps SDK's camera update parameters (the SDK is not served here); NaN means "not set". */
public final class CameraParams {
    public double zoom = Double.NaN;
    public double zoomBy = Double.NaN;
    public double tilt = Double.NaN;
    public double tiltBy = Double.NaN;
    /** A scroll in pixels, or null. */
    public PointF scrollBy;
}
