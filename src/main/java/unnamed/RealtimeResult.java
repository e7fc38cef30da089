package unnamed;

import java.util.ArrayList;

/**
 * The realtime arrivals (RealtimeSeoulSubwayData) of one station, split by direction: the first
 * list is shown on the top row, the second on the bottom row. Never null lists.
 */
public final class RealtimeResult {
    public final ArrayList upArrivals;
    public final ArrayList downArrivals;

    public RealtimeResult(ArrayList upArrivals, ArrayList downArrivals) {
        this.upArrivals = upArrivals;
        this.downArrivals = downArrivals;
    }
}
