package unnamed;

import java.util.ArrayList;

/**
 * List building for the realtime list of a line.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** Adds the station stationName, on the branch toward terminalName ("" for the main line). */
    public static void addEntry(String stationName, String terminalName, ArrayList list) {
        list.add(new StationEntry(stationName, terminalName));
    }
}
