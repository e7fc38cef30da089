/*
 * Runs one of seven read queries on the tb_station_time table, picked by the kind fixed at
 * construction, and maps the rows into StationTimeEntity objects. A caller builds the query from a
 * station code, an up_down value, a week and a minute-of-day value, then passes an SqlDatabase to
 * invoke. invoke prepares the SQL, binds the fields, reads the rows and closes the statement. Kind
 * 0 and the default branch return a list of every matching row, while kinds 1 to 5 return the
 * first row the ordering yields, or null. All fields are final, so one instance can be invoked
 * repeatedly.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;

/**
 * Implements ValueMapper by taking the database as a plain Object and casting it, so any non-null
 * argument that is not an SqlDatabase throws ClassCastException.
 */
public final class StationTimeQuery implements ValueMapper {
    /**
     * Selects the branch in invoke: 0 to 5 each run their own SQL, while 6 (set by the first
     * constructor) and any other value fall through to the default branch.
     */
    public final int kind;

    /**
     * Compared against hour*60+minute in every kind except 0, so 8:30 is 510; the test is >= in
     * kinds 1, 3 and the default, > in kind 4, and < in kinds 2 and 5.
     */
    public final int minuteOfDay;

    /**
     * Matched exactly against the code column by every branch.
     */
    public final String stationCode;

    /**
     * Bound to the week column by every branch except kind 0.
     */
    public final int week;

    /**
     * Matched exactly against the up_down column by every branch, bound as text.
     */
    public final String upDown;

    /**
     * Builds a query for the default branch; the parameter order differs from the other two
     * constructors, and minuteOfDay and week are both int, so swapping them still compiles.
     */
    public StationTimeQuery(int minuteOfDay, String stationCode, String upDown, int week) {
        this.kind = 6;
        this.minuteOfDay = minuteOfDay;
        this.stationCode = stationCode;
        this.upDown = upDown;
        this.week = week;
    }

    /**
     * Takes the kind explicitly, which is how kinds 1 to 5 are built; nothing checks the range, so
     * an unknown kind runs the default list query.
     */
    public StationTimeQuery(int minuteOfDay, int week, int kind, String stationCode, String upDown) {
        this.kind = kind;
        this.minuteOfDay = minuteOfDay;
        this.stationCode = stationCode;
        this.week = week;
        this.upDown = upDown;
    }

    // For kind 0 the query binds minuteOfDay as the week and week as the hour.
    public StationTimeQuery(String stationCode, String upDown, int minuteOfDay, int week) {
        this.kind = 0;
        this.stationCode = stationCode;
        this.upDown = upDown;
        this.minuteOfDay = minuteOfDay;
        this.week = week;
    }

    /**
     * Every branch follows the same steps: prepare the SQL, bind parameters by 1-based position,
     * resolve each column index by name once, step through rows, and close the statement in
     * finally so it is released on return and on any exception from binding or reading.
     */
    @Override // unnamed.ValueMapper
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                // Dereferencing obj here makes a null database fail with NullPointerException
                // before any statement is prepared.
                sqlDatabase.getClass();
                // Lists every departure in one hour, sorted by minute; the four ? slots are code,
                // up_down, week and hour in that order, and the binds below must follow it.
                SqlStatement statement = sqlDatabase.prepare("SELECT * FROM tb_station_time WHERE code = ? AND up_down = ? AND week = ? AND hour = ? ORDER BY minute ASC");
                try {
                    statement.bindText(1, this.stationCode);
                    statement.bindText(2, this.upDown);
                    statement.bindLong(3, this.minuteOfDay);
                    statement.bindLong(4, this.week);
                    // Indexes are resolved once per statement and reused for every stepped row
                    // rather than looked up per row.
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
                    // Starts empty, so an hour with no matching rows returns an empty list rather
                    // than null.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // code, src_name, des_name, up_down and train_no become null when the
                        // column is SQL NULL; express becomes true for any nonzero value, so 1 and
                        // 2 both read as true; week, hour and minute are narrowed from long to
                        // int.
                        arrayList.add(new StationTimeEntity(statement.getLong(timeIdIndex), statement.isNull(codeIndex) ? null : statement.getText(codeIndex), (int) statement.getLong(weekIndex), (int) statement.getLong(hourIndex), (int) statement.getLong(minuteIndex), statement.isNull(srcNameIndex) ? null : statement.getText(srcNameIndex), statement.isNull(desNameIndex) ? null : statement.getText(desNameIndex), statement.isNull(upDownIndex) ? null : statement.getText(upDownIndex), ((int) statement.getLong(expressIndex)) != 0, statement.isNull(trainNoIndex) ? null : statement.getText(trainNoIndex), statement.getText(regionIndex), statement.getText(expressSummaryIndex), statement.getText(desNameSummaryIndex)));
                    }
                    return arrayList;
                } finally {
                    // Runs after the list is fully built and the return value chosen, so the
                    // statement closes only once all rows are read.
                    statement.close();
                }
            // Earliest express departure at or after minuteOfDay.
            case 1:
                SqlDatabase sqlDatabase2 = (SqlDatabase) obj;
                sqlDatabase2.getClass();
                // There is no LIMIT, but only the first step is read: with rows at 510 and 525 and
                // minuteOfDay 510, the >= lets the 510 row (hour 8, minute 30) through, and it
                // comes first.
                SqlStatement statement2 = sqlDatabase2.prepare("SELECT *\nFROM tb_station_time\nWHERE \n    hour*60+minute >= ?\n    and code = ?\n    and week = ?\n    and up_down = ?\n    and express = ?\nORDER BY hour, minute");
                try {
                    // minuteOfDay goes first because the time comparison is the first ? in this
                    // SQL.
                    statement2.bindLong(1, this.minuteOfDay);
                    statement2.bindText(2, this.stationCode);
                    statement2.bindLong(3, this.week);
                    statement2.bindText(4, this.upDown);
                    // Fixes the express filter to 1, so only rows whose express column equals 1
                    // qualify; no field of the query changes it.
                    statement2.bindLong(5, 1L);
                    int timeIdIndex2 = CursorUtil.columnIndex(statement2, "time_id");
                    int codeIndex2 = CursorUtil.columnIndex(statement2, "code");
                    int weekIndex2 = CursorUtil.columnIndex(statement2, "week");
                    int hourIndex2 = CursorUtil.columnIndex(statement2, "hour");
                    int minuteIndex2 = CursorUtil.columnIndex(statement2, "minute");
                    int srcNameIndex2 = CursorUtil.columnIndex(statement2, "src_name");
                    int desNameIndex2 = CursorUtil.columnIndex(statement2, "des_name");
                    int upDownIndex2 = CursorUtil.columnIndex(statement2, "up_down");
                    int expressIndex2 = CursorUtil.columnIndex(statement2, "express");
                    int trainNoIndex2 = CursorUtil.columnIndex(statement2, "train_no");
                    int regionIndex2 = CursorUtil.columnIndex(statement2, "region");
                    int expressSummaryIndex2 = CursorUtil.columnIndex(statement2, "express_summary");
                    int desNameSummaryIndex2 = CursorUtil.columnIndex(statement2, "des_name_summary");
                    // When step returns false, no row passed the filter and the branch returns
                    // null instead of an entity.
                    StationTimeEntity entity2 = statement2.step() ? new StationTimeEntity(statement2.getLong(timeIdIndex2), statement2.isNull(codeIndex2) ? null : statement2.getText(codeIndex2), (int) statement2.getLong(weekIndex2), (int) statement2.getLong(hourIndex2), (int) statement2.getLong(minuteIndex2), statement2.isNull(srcNameIndex2) ? null : statement2.getText(srcNameIndex2), statement2.isNull(desNameIndex2) ? null : statement2.getText(desNameIndex2), statement2.isNull(upDownIndex2) ? null : statement2.getText(upDownIndex2), ((int) statement2.getLong(expressIndex2)) != 0, statement2.isNull(trainNoIndex2) ? null : statement2.getText(trainNoIndex2), statement2.getText(regionIndex2), statement2.getText(expressSummaryIndex2), statement2.getText(desNameSummaryIndex2)) : null;
                    return entity2;
                } finally {
                    statement2.close();
                }
            // Latest departure strictly before minuteOfDay, whatever its express value.
            case 2:
                SqlDatabase sqlDatabase3 = (SqlDatabase) obj;
                sqlDatabase3.getClass();
                // Descending order with LIMIT 1 picks the closest earlier row: for minuteOfDay
                // 510, a row at 8:29 (509) wins over 8:00 (480), and a row at exactly 8:30 is
                // excluded by the strict <.
                SqlStatement statement3 = sqlDatabase3.prepare("SELECT *\nFROM tb_station_time\nWHERE \n\thour*60+minute < ?\n\tAND code = ?\n\tAND week = ?\n\tAND up_down = ?\nORDER BY hour desc, minute desc\nLIMIT 1");
                try {
                    statement3.bindLong(1, this.minuteOfDay);
                    statement3.bindText(2, this.stationCode);
                    statement3.bindLong(3, this.week);
                    statement3.bindText(4, this.upDown);
                    int timeIdIndex3 = CursorUtil.columnIndex(statement3, "time_id");
                    int codeIndex3 = CursorUtil.columnIndex(statement3, "code");
                    int weekIndex3 = CursorUtil.columnIndex(statement3, "week");
                    int hourIndex3 = CursorUtil.columnIndex(statement3, "hour");
                    int minuteIndex3 = CursorUtil.columnIndex(statement3, "minute");
                    int srcNameIndex3 = CursorUtil.columnIndex(statement3, "src_name");
                    int desNameIndex3 = CursorUtil.columnIndex(statement3, "des_name");
                    int upDownIndex3 = CursorUtil.columnIndex(statement3, "up_down");
                    int expressIndex3 = CursorUtil.columnIndex(statement3, "express");
                    int trainNoIndex3 = CursorUtil.columnIndex(statement3, "train_no");
                    int regionIndex3 = CursorUtil.columnIndex(statement3, "region");
                    int expressSummaryIndex3 = CursorUtil.columnIndex(statement3, "express_summary");
                    int desNameSummaryIndex3 = CursorUtil.columnIndex(statement3, "des_name_summary");
                    StationTimeEntity entity3 = statement3.step() ? new StationTimeEntity(statement3.getLong(timeIdIndex3), statement3.isNull(codeIndex3) ? null : statement3.getText(codeIndex3), (int) statement3.getLong(weekIndex3), (int) statement3.getLong(hourIndex3), (int) statement3.getLong(minuteIndex3), statement3.isNull(srcNameIndex3) ? null : statement3.getText(srcNameIndex3), statement3.isNull(desNameIndex3) ? null : statement3.getText(desNameIndex3), statement3.isNull(upDownIndex3) ? null : statement3.getText(upDownIndex3), ((int) statement3.getLong(expressIndex3)) != 0, statement3.isNull(trainNoIndex3) ? null : statement3.getText(trainNoIndex3), statement3.getText(regionIndex3), statement3.getText(expressSummaryIndex3), statement3.getText(desNameSummaryIndex3)) : null;
                    return entity3;
                } finally {
                    statement3.close();
                }
            // Same as kind 1 without the express filter: the earliest departure at or after
            // minuteOfDay, or null.
            case 3:
                SqlDatabase sqlDatabase4 = (SqlDatabase) obj;
                sqlDatabase4.getClass();
                SqlStatement statement4 = sqlDatabase4.prepare("SELECT *\nFROM tb_station_time\nWHERE \n    hour*60+minute >= ?\n    and code = ?\n    and week = ?\n    and up_down = ?\nORDER BY hour, minute");
                try {
                    statement4.bindLong(1, this.minuteOfDay);
                    statement4.bindText(2, this.stationCode);
                    statement4.bindLong(3, this.week);
                    statement4.bindText(4, this.upDown);
                    int timeIdIndex4 = CursorUtil.columnIndex(statement4, "time_id");
                    int codeIndex4 = CursorUtil.columnIndex(statement4, "code");
                    int weekIndex4 = CursorUtil.columnIndex(statement4, "week");
                    int hourIndex4 = CursorUtil.columnIndex(statement4, "hour");
                    int minuteIndex4 = CursorUtil.columnIndex(statement4, "minute");
                    int srcNameIndex4 = CursorUtil.columnIndex(statement4, "src_name");
                    int desNameIndex4 = CursorUtil.columnIndex(statement4, "des_name");
                    int upDownIndex4 = CursorUtil.columnIndex(statement4, "up_down");
                    int expressIndex4 = CursorUtil.columnIndex(statement4, "express");
                    int trainNoIndex4 = CursorUtil.columnIndex(statement4, "train_no");
                    int regionIndex4 = CursorUtil.columnIndex(statement4, "region");
                    int expressSummaryIndex4 = CursorUtil.columnIndex(statement4, "express_summary");
                    int desNameSummaryIndex4 = CursorUtil.columnIndex(statement4, "des_name_summary");
                    StationTimeEntity entity4 = statement4.step() ? new StationTimeEntity(statement4.getLong(timeIdIndex4), statement4.isNull(codeIndex4) ? null : statement4.getText(codeIndex4), (int) statement4.getLong(weekIndex4), (int) statement4.getLong(hourIndex4), (int) statement4.getLong(minuteIndex4), statement4.isNull(srcNameIndex4) ? null : statement4.getText(srcNameIndex4), statement4.isNull(desNameIndex4) ? null : statement4.getText(desNameIndex4), statement4.isNull(upDownIndex4) ? null : statement4.getText(upDownIndex4), ((int) statement4.getLong(expressIndex4)) != 0, statement4.isNull(trainNoIndex4) ? null : statement4.getText(trainNoIndex4), statement4.getText(regionIndex4), statement4.getText(expressSummaryIndex4), statement4.getText(desNameSummaryIndex4)) : null;
                    return entity4;
                } finally {
                    statement4.close();
                }
            // Earliest departure strictly after minuteOfDay; unlike kind 3, a row at exactly the
            // given minute is passed over for the next later one, so 510 skips 8:30.
            case 4:
                SqlDatabase sqlDatabase5 = (SqlDatabase) obj;
                sqlDatabase5.getClass();
                // Ascending order with LIMIT 1 yields that next row; null covers the case where
                // nothing later exists for that code, week and direction.
                SqlStatement statement5 = sqlDatabase5.prepare("SELECT *\nFROM tb_station_time\nWHERE \n\thour*60+minute > ?\n\tAND code = ?\n\tAND week = ?\n\tAND up_down = ?\nORDER BY hour asc, minute asc\nLIMIT 1");
                try {
                    statement5.bindLong(1, this.minuteOfDay);
                    statement5.bindText(2, this.stationCode);
                    statement5.bindLong(3, this.week);
                    statement5.bindText(4, this.upDown);
                    int timeIdIndex5 = CursorUtil.columnIndex(statement5, "time_id");
                    int codeIndex5 = CursorUtil.columnIndex(statement5, "code");
                    int weekIndex5 = CursorUtil.columnIndex(statement5, "week");
                    int hourIndex5 = CursorUtil.columnIndex(statement5, "hour");
                    int minuteIndex5 = CursorUtil.columnIndex(statement5, "minute");
                    int srcNameIndex5 = CursorUtil.columnIndex(statement5, "src_name");
                    int desNameIndex5 = CursorUtil.columnIndex(statement5, "des_name");
                    int upDownIndex5 = CursorUtil.columnIndex(statement5, "up_down");
                    int expressIndex5 = CursorUtil.columnIndex(statement5, "express");
                    int trainNoIndex5 = CursorUtil.columnIndex(statement5, "train_no");
                    int regionIndex5 = CursorUtil.columnIndex(statement5, "region");
                    int expressSummaryIndex5 = CursorUtil.columnIndex(statement5, "express_summary");
                    int desNameSummaryIndex5 = CursorUtil.columnIndex(statement5, "des_name_summary");
                    StationTimeEntity entity5 = statement5.step() ? new StationTimeEntity(statement5.getLong(timeIdIndex5), statement5.isNull(codeIndex5) ? null : statement5.getText(codeIndex5), (int) statement5.getLong(weekIndex5), (int) statement5.getLong(hourIndex5), (int) statement5.getLong(minuteIndex5), statement5.isNull(srcNameIndex5) ? null : statement5.getText(srcNameIndex5), statement5.isNull(desNameIndex5) ? null : statement5.getText(desNameIndex5), statement5.isNull(upDownIndex5) ? null : statement5.getText(upDownIndex5), ((int) statement5.getLong(expressIndex5)) != 0, statement5.isNull(trainNoIndex5) ? null : statement5.getText(trainNoIndex5), statement5.getText(regionIndex5), statement5.getText(expressSummaryIndex5), statement5.getText(desNameSummaryIndex5)) : null;
                    return entity5;
                } finally {
                    statement5.close();
                }
            // Latest express departure strictly before minuteOfDay, the express counterpart of
            // kind 2.
            case 5:
                SqlDatabase sqlDatabase6 = (SqlDatabase) obj;
                sqlDatabase6.getClass();
                SqlStatement statement6 = sqlDatabase6.prepare("SELECT *\nFROM tb_station_time\nWHERE \n\thour*60+minute < ?\n\tAND code = ?\n\tAND week = ?\n\tAND up_down = ?\n\tAND express = ?\nORDER BY hour desc, minute desc\nLIMIT 1");
                try {
                    statement6.bindLong(1, this.minuteOfDay);
                    statement6.bindText(2, this.stationCode);
                    statement6.bindLong(3, this.week);
                    statement6.bindText(4, this.upDown);
                    // The same fixed express value of 1 as kind 1.
                    statement6.bindLong(5, 1L);
                    int timeIdIndex6 = CursorUtil.columnIndex(statement6, "time_id");
                    int codeIndex6 = CursorUtil.columnIndex(statement6, "code");
                    int weekIndex6 = CursorUtil.columnIndex(statement6, "week");
                    int hourIndex6 = CursorUtil.columnIndex(statement6, "hour");
                    int minuteIndex6 = CursorUtil.columnIndex(statement6, "minute");
                    int srcNameIndex6 = CursorUtil.columnIndex(statement6, "src_name");
                    int desNameIndex6 = CursorUtil.columnIndex(statement6, "des_name");
                    int upDownIndex6 = CursorUtil.columnIndex(statement6, "up_down");
                    int expressIndex6 = CursorUtil.columnIndex(statement6, "express");
                    int trainNoIndex6 = CursorUtil.columnIndex(statement6, "train_no");
                    int regionIndex6 = CursorUtil.columnIndex(statement6, "region");
                    int expressSummaryIndex6 = CursorUtil.columnIndex(statement6, "express_summary");
                    int desNameSummaryIndex6 = CursorUtil.columnIndex(statement6, "des_name_summary");
                    StationTimeEntity entity6 = statement6.step() ? new StationTimeEntity(statement6.getLong(timeIdIndex6), statement6.isNull(codeIndex6) ? null : statement6.getText(codeIndex6), (int) statement6.getLong(weekIndex6), (int) statement6.getLong(hourIndex6), (int) statement6.getLong(minuteIndex6), statement6.isNull(srcNameIndex6) ? null : statement6.getText(srcNameIndex6), statement6.isNull(desNameIndex6) ? null : statement6.getText(desNameIndex6), statement6.isNull(upDownIndex6) ? null : statement6.getText(upDownIndex6), ((int) statement6.getLong(expressIndex6)) != 0, statement6.isNull(trainNoIndex6) ? null : statement6.getText(trainNoIndex6), statement6.getText(regionIndex6), statement6.getText(expressSummaryIndex6), statement6.getText(desNameSummaryIndex6)) : null;
                    return entity6;
                } finally {
                    statement6.close();
                }
            // Reached for kind 6 and any value outside 0 to 5; returns every row at or after
            // minuteOfDay in time order, as a list.
            default:
                SqlDatabase sqlDatabase7 = (SqlDatabase) obj;
                sqlDatabase7.getClass();
                // Here up_down is the third ? and week the fourth, the reverse of kinds 1 to 5, so
                // the binds below swap their positions to match.
                SqlStatement statement7 = sqlDatabase7.prepare("SELECT * FROM tb_station_time WHERE hour*60+minute >= ? AND code = ? AND up_down = ? AND week = ? ORDER BY hour ASC, minute ASC");
                try {
                    statement7.bindLong(1, this.minuteOfDay);
                    statement7.bindText(2, this.stationCode);
                    statement7.bindText(3, this.upDown);
                    statement7.bindLong(4, this.week);
                    int timeIdIndex7 = CursorUtil.columnIndex(statement7, "time_id");
                    int codeIndex7 = CursorUtil.columnIndex(statement7, "code");
                    int weekIndex7 = CursorUtil.columnIndex(statement7, "week");
                    int hourIndex7 = CursorUtil.columnIndex(statement7, "hour");
                    int minuteIndex7 = CursorUtil.columnIndex(statement7, "minute");
                    int srcNameIndex7 = CursorUtil.columnIndex(statement7, "src_name");
                    int desNameIndex7 = CursorUtil.columnIndex(statement7, "des_name");
                    int upDownIndex7 = CursorUtil.columnIndex(statement7, "up_down");
                    int expressIndex7 = CursorUtil.columnIndex(statement7, "express");
                    int trainNoIndex7 = CursorUtil.columnIndex(statement7, "train_no");
                    int regionIndex7 = CursorUtil.columnIndex(statement7, "region");
                    int expressSummaryIndex7 = CursorUtil.columnIndex(statement7, "express_summary");
                    int desNameSummaryIndex7 = CursorUtil.columnIndex(statement7, "des_name_summary");
                    // The list is empty, not null, when nothing remains at or after minuteOfDay;
                    // the filter does not wrap around, so a late minuteOfDay never matches
                    // early-hour rows.
                    ArrayList arrayList2 = new ArrayList();
                    while (statement7.step()) {
                        arrayList2.add(new StationTimeEntity(statement7.getLong(timeIdIndex7), statement7.isNull(codeIndex7) ? null : statement7.getText(codeIndex7), (int) statement7.getLong(weekIndex7), (int) statement7.getLong(hourIndex7), (int) statement7.getLong(minuteIndex7), statement7.isNull(srcNameIndex7) ? null : statement7.getText(srcNameIndex7), statement7.isNull(desNameIndex7) ? null : statement7.getText(desNameIndex7), statement7.isNull(upDownIndex7) ? null : statement7.getText(upDownIndex7), ((int) statement7.getLong(expressIndex7)) != 0, statement7.isNull(trainNoIndex7) ? null : statement7.getText(trainNoIndex7), statement7.getText(regionIndex7), statement7.getText(expressSummaryIndex7), statement7.getText(desNameSummaryIndex7)));
                    }
                    return arrayList2;
                } finally {
                    // Closed only after the loop has copied every row into the list.
                    statement7.close();
                }
        }
    }
}
