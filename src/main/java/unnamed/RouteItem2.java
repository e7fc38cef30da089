package unnamed;

import android.graphics.PointF;

/**
 * One ride of a route drawn on the metro map: the line's name, the map point it starts at,
 * whether the next stop is on the same line, and its length on the map.
 */
public final class RouteItem2 {
    public final String lineName;
    public final PointF start;
    public final boolean sameLine;
    public int distance;

    public RouteItem2(String lineName, PointF start, boolean sameLine, int distance) {
        this.lineName = lineName;
        this.start = start;
        this.sameLine = sameLine;
        this.distance = distance;
    }
}
