package unnamed;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;

/**
 * One timed stop of a route as RouteBuilder.buildRoute makes it: the station and its graph flag,
 * the timetable entry taken there (null when no train is found) and what the itinerary tells about
 * the change that leads to this stop.
 */
public final class RouteItem extends BaseStationItem {
    public final StationTimeEntity stationTime;
    /** "U" or "D" toward the next stop; null at the last stop when no runtime row gives it. */
    public final String upDown;
    /** Walk minutes of the change made at this stop, already divided by the walk speed. */
    public final Integer walkMinutes;
    /** Doors for a quick transfer, from tb_transfer_gate. */
    public final String quickTransfer;
    /** The train ends before the destination, so the trip goes on with a later train. */
    public final boolean destinationChanged;
    /** The train turns onto another branch at a junction, so the trip changes train. */
    public final boolean branchChanged;
    /** An express does not stop further on, so the trip changes to a local train. */
    public final boolean expressToNormal;
    /** More than one train leaves at the same minute in the same direction. */
    public final boolean sameTimeExists;
    /** Doors nearest the exit at the last stop, from tb_get_off. */
    public final String quickGetOff;

    public RouteItem(StationTimeEntity stationTime, String upDown, Integer walkMinutes, String quickTransfer,
            boolean destinationChanged, boolean branchChanged, boolean expressToNormal, boolean sameTimeExists,
            String quickGetOff, StationEntity station, StationFlag flag) {
        super(station, flag);
        this.stationTime = stationTime;
        this.upDown = upDown;
        this.walkMinutes = walkMinutes;
        this.quickTransfer = quickTransfer;
        this.destinationChanged = destinationChanged;
        this.branchChanged = branchChanged;
        this.expressToNormal = expressToNormal;
        this.sameTimeExists = sameTimeExists;
        this.quickGetOff = quickGetOff;
    }

    public final StationTimeEntity getTime() {
        return stationTime;
    }
}
