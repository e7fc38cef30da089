package unnamed;

/**
 * The stops of one line-9 express run in timetable order, for the express edges of the route
 * graph: case 24 takes the first weekday express going up ("U"), any other case the first going
 * down ("D"). Consecutive rows give the runtime between two express stops.
 */
public final class IndexedQuery implements ValueMapper {
    private static final String SQL = "SELECT * FROM tb_station_time WHERE express = ? AND up_down = ?"
            + " AND code IN (SELECT code FROM tb_station WHERE line = ?) AND week = ?"
            + " AND train_no = (SELECT t.train_no FROM tb_station_time t, tb_station s WHERE t.code = s.code"
            + " AND s.line = ? AND t.up_down = ? AND t.express = ? AND t.week = ? ORDER BY t.hour, t.minute LIMIT 1)"
            + " ORDER BY hour, minute";

    public final int queryType;

    public IndexedQuery(int queryType) {
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object connection) {
        String direction = queryType == 24 ? "U" : "D";
        return new StationTimeQuery3(SQL, 1, direction, "9", 1, new String[]{"9", direction, "1", "1"}, 2)
                .invoke(connection);
    }
}
