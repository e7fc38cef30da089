package unnamed;

import java.util.ArrayList;

/**
 * The realtime arrivals (RealtimeSeoulSubwayData) of one station split by direction, in the
 * order of TimetableResult: the first list matches the timetable's down ("D") times, the second
 * its up ("U") times. Never null lists.
 */
public final class RealtimeResult {
    public final ArrayList downArrivals;
    public final ArrayList upArrivals;

    public RealtimeResult(ArrayList downArrivals, ArrayList upArrivals) {
        this.downArrivals = downArrivals;
        this.upArrivals = upArrivals;
    }
}
