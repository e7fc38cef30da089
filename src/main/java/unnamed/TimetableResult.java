package unnamed;

import java.util.List;

/**
 * The next trains of the station on the main card (StationTimeEntity rows from tb_station_time,
 * from now on): downTimes of direction "D", upTimes of direction "U".
 */
public final class TimetableResult {
    public final List downTimes;
    public final List upTimes;

    public TimetableResult(List downTimes, List upTimes) {
        this.downTimes = downTimes;
        this.upTimes = upTimes;
    }
}
