/*
 * Sorts StationEntity objects by their distance from a fixed origin, as measured by
 * CursorUtil.distance on float points.
 */
package unnamed;

import android.graphics.PointF;

import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.Comparator;

public final class StationDistanceComparator implements Comparator {

    /**
     * Origin coordinates are kept as doubles but narrowed to float for each comparison.
     */
    public final double originX;
    public final double originY;

    public StationDistanceComparator(double originX, double originY) {
        this.originX = originX;
        this.originY = originY;
    }

    // Orders stations by their distance to the origin; missing coordinates count as 0.
    @Override
    public final int compare(Object obj, Object obj2) {
        StationEntity stationEntity = (StationEntity) obj;
        StationEntity stationEntity2 = (StationEntity) obj2;
        PointF origin = new PointF((float) originX, (float) originY);
        Double lat = stationEntity.getLat();
        Double lng = stationEntity.getLng();
        // Latitude becomes the point's x and longitude its y, in the same order as originX and
        // originY.
        PointF point = new PointF(lat != null ? (float) lat.doubleValue() : 0.0f,
                lng != null ? (float) lng.doubleValue() : 0.0f);
        Double lat2 = stationEntity2.getLat();
        Double lng2 = stationEntity2.getLng();
        PointF point2 = new PointF(lat2 != null ? (float) lat2.doubleValue() : 0.0f,
                lng2 != null ? (float) lng2.doubleValue() : 0.0f);
        double distance = CursorUtil.distance(origin, point);
        double distance2 = CursorUtil.distance(origin, point2);
        // Example: distances 3.0 and 5.0 give -1, so an ascending sort puts the nearer station
        // first; equal distances give 0.
        if (distance > distance2) {
            return 1;
        }
        if (distance < distance2) {
            return -1;
        }
        return 0;
    }
}
