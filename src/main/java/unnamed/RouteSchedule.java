package unnamed;

import java.util.ArrayList;

/**
 * A timed route: its stops in order, the same stops cut into one RouteLine per ride, and the
 * totals shown in the route list. duration is in minutes and null when the first or the last stop
 * has no time.
 */
public final class RouteSchedule {
    /** Position of the candidate path this schedule was timed from. */
    public int routeId;
    public ArrayList<RouteItem> items = new ArrayList<>();
    public ArrayList<RouteLine> lines = new ArrayList<>();
    public Integer duration;
    public int stationCount;
    public int transferCount;
}
