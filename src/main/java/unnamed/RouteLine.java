package unnamed;

import java.util.ArrayList;

/**
 * One ride of a route: the stops passed on one line without changing train, with the times of
 * its first and last stop (null when untimed).
 */
public final class RouteLine {
    public final String lineId;
    public Integer startHour;
    public Integer startMinute;
    public Integer endHour;
    public Integer endMinute;
    public final ArrayList<RouteItem> items;

    public RouteLine(String lineId, Integer startHour, Integer startMinute, Integer endHour, Integer endMinute,
            ArrayList items) {
        this.lineId = lineId;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.items = items;
    }
}
