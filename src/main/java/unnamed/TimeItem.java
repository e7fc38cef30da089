package unnamed;

/**
 * A row of the timetable list: the down and up departures of one line of the hour (times.second
 * and times.third).
 */
public final class TimeItem extends ListItem {
    public final ValueTriple times;

    public TimeItem(ValueTriple times) {
        this.times = times;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TimeItem && times.equals(((TimeItem) other).times);
    }

    @Override
    public int hashCode() {
        return times.hashCode();
    }

    @Override
    public String toString() {
        return "TimeItem(times=" + times + ")";
    }
}
