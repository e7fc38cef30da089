package unnamed;

import java.util.ArrayList;

/** Timetable rows kept between loads of the station card. */
public final class TimetableCache {
    public static final ArrayList ENTRIES = new ArrayList();
}
