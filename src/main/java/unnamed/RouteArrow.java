package unnamed;

import android.graphics.PointF;

/**
 * A train arrow on the metro map: its point in the source image, rotation in degrees, and colour
 * (red or blue).
 */
public final class RouteArrow {
    public final PointF position;
    public final float rotation;
    public final boolean isRed;

    public RouteArrow(PointF position, float rotation, boolean isRed) {
        this.position = position;
        this.rotation = rotation;
        this.isRed = isRed;
    }
}
