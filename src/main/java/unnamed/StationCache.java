package unnamed;

import java.util.ArrayList;

/**
 * Stations kept for the timetable rows (TimeListAdapter reads the list; nothing fills it).
 */
public final class StationCache {
    public static final ArrayList stations = new ArrayList();

    private StationCache() {
    }
}
