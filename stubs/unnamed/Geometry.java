package unnamed;

/** Stand-in for the Naver Maps SDK's gesture geometry helper (the SDK is not served here). */
public final class Geometry {
    private Geometry() {
    }

    /** The angle in degrees from segment (x0,y0)-(x1,y1) to segment (x2,y2)-(x3,y3), in -180..180. */
    public static float angleBetween(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        double first = Math.atan2(y1 - y0, x1 - x0);
        double second = Math.atan2(y3 - y2, x3 - x2);
        double degrees = Math.toDegrees(second - first);
        while (degrees > 180.0) {
            degrees -= 360.0;
        }
        while (degrees < -180.0) {
            degrees += 360.0;
        }
        return (float) degrees;
    }
}
