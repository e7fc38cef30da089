package unnamed;

import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;

/**
 * The stops of one train (StationStopDialogFragment): every tb_station_time row of that train
 * number on that day type in that region, in time order.
 */
public final class StopStationQuery implements ValueMapper {
    public final String trainNo;
    public final int week;
    public final String region;

    public StopStationQuery(String trainNo, int week, String region) {
        this.trainNo = trainNo;
        this.week = week;
        this.region = region;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).prepare(
                "SELECT * FROM tb_station_time WHERE train_no = ? AND week = ? AND region = ? ORDER BY hour ASC, minute ASC");
        try {
            statement.bindText(1, trainNo);
            statement.bindLong(2, week);
            statement.bindText(3, region);
            int timeIdIndex = CursorUtil.columnIndex(statement, "time_id");
            int codeIndex = CursorUtil.columnIndex(statement, "code");
            int weekIndex = CursorUtil.columnIndex(statement, "week");
            int hourIndex = CursorUtil.columnIndex(statement, "hour");
            int minuteIndex = CursorUtil.columnIndex(statement, "minute");
            int srcNameIndex = CursorUtil.columnIndex(statement, "src_name");
            int desNameIndex = CursorUtil.columnIndex(statement, "des_name");
            int upDownIndex = CursorUtil.columnIndex(statement, "up_down");
            int expressIndex = CursorUtil.columnIndex(statement, "express");
            int trainNoIndex = CursorUtil.columnIndex(statement, "train_no");
            int regionIndex = CursorUtil.columnIndex(statement, "region");
            int expressSummaryIndex = CursorUtil.columnIndex(statement, "express_summary");
            int desNameSummaryIndex = CursorUtil.columnIndex(statement, "des_name_summary");
            ArrayList<StationTimeEntity> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new StationTimeEntity(statement.getLong(timeIdIndex), text(statement, codeIndex),
                        (int) statement.getLong(weekIndex), (int) statement.getLong(hourIndex), (int) statement.getLong(minuteIndex),
                        text(statement, srcNameIndex), text(statement, desNameIndex), text(statement, upDownIndex),
                        statement.getLong(expressIndex) != 0, text(statement, trainNoIndex), text(statement, regionIndex),
                        text(statement, expressSummaryIndex), text(statement, desNameSummaryIndex)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private static String text(SqlStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
