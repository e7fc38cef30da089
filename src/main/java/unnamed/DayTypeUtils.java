package unnamed;

import java.util.Calendar;

/**
 * The timetable day type (tb_station_time.week) in service now: 1 weekday, 2 Saturday, 3 Sunday.
 * Trains before 03:00 belong to the previous day's service, as their hours (24 to 27) tell.
 */
public final class DayTypeUtils {
    private DayTypeUtils() {
    }

    public static int getDayType() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, -3);
        return getDayType(calendar);
    }

    public static int getDayType(Calendar calendar) {
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
                return 2;
            case Calendar.SUNDAY:
                return 3;
            default:
                return 1;
        }
    }
}
