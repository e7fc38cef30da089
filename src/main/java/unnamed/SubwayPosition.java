package unnamed;

import android.graphics.PointF;

/**
 * A realtime train drawn on the metro map: where it is (source image point), the arrow's rotation
 * in degrees, its direction ("D" draws a blue arrow with the label above, else red below) and its
 * label.
 */
public final class SubwayPosition {
    public final String direction;
    public final int rotation;
    public final String label;
    public final PointF point;

    public SubwayPosition(String direction, int rotation, String label, PointF point) {
        this.direction = direction;
        this.rotation = rotation;
        this.label = label;
        this.point = point;
    }
}
