/*
 * Holds a start and an end time as longs; the constructor takes the start first.
 */
package unnamed;

public final class TimeRange {
    public final long timeEnd;
    public final long timeStart;

    public TimeRange(long timeStart, long timeEnd) {
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }
}
