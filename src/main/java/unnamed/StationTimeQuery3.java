/*
 * Runs one prepared SQLite query against the station timetable and maps its rows to
 * StationTimeEntity objects, acting as a ValueMapper whose invoke receives the database
 * connection. A constructor captures the query kind and its bound values; invoke later prepares
 * the statement, binds those values, reads the rows and closes the statement in a finally block.
 * For kinds 0 to 3 the caller supplies the SQL text and a String[] of trailing parameters. Any
 * other kind uses a fixed query in which the same text field holds a train number and extraArgs
 * holds one String. Errors are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.io.Serializable;
import java.util.ArrayList;

public final class StationTimeQuery3 implements ValueMapper {
    /**
     * Selects the branch in invoke: 0 and 1 bind int, string, int, string; 2 and 3 bind int,
     * string, string, int; every other value falls to the fixed train lookup.
     */
    public final int queryType;
    /**
     * Holds the SQL text for kinds 0 to 3, but in the default branch it is bound as the train_no
     * value of the fixed query.
     */
    public final String sqlOrTrainNo;
    /**
     * Bound at position 1 for kinds 0 to 3; in the default branch it is the minute-of-day lower
     * bound compared with hour*60+minute.
     */
    public final int firstIntArg;
    /**
     * Bound at position 3 for kinds 0 and 1 and at position 4 for kinds 2 and 3; in the default
     * branch it is the week value.
     */
    public final int secondIntArg;
    /**
     * Bound at position 2 for kinds 0 to 3; in the default branch it is the region value.
     */
    public final String firstStringArg;
    /**
     * Bound at position 4 for kinds 0 and 1 and at position 3 for kinds 2 and 3; in the default
     * branch it is the code value.
     */
    public final String secondStringArg;
    /**
     * A String[] of trailing parameters for kinds 0 to 3, but a single String holding the up_down
     * value for the default branch; invoke casts it to match the branch, so the wrong type fails
     * with ClassCastException when invoke runs.
     */
    public final Serializable extraArgs;

    /**
     * Builds the fixed train lookup: queryType is set to 4 and extraArgs receives a String, so the
     * default branch's cast succeeds. For a lower bound of 08:30 pass 510 as firstIntArg, because
     * the query compares against hour*60+minute.
     */
    public StationTimeQuery3(int firstIntArg, int secondIntArg, String sqlOrTrainNo, String firstStringArg, String secondStringArg, String extraArgs) {
        this.queryType = 4;
        this.sqlOrTrainNo = sqlOrTrainNo;
        this.firstIntArg = firstIntArg;
        this.secondIntArg = secondIntArg;
        this.firstStringArg = firstStringArg;
        this.secondStringArg = secondStringArg;
        this.extraArgs = extraArgs;
    }

    // Types 0 and 1 return the first matching row, 2 and 3 all matching rows;
    // type 4 looks up the first train at or after the given time.
    @Override
    public final Object invoke(Object connection) {
        // Every branch casts the connection argument to SQLiteDatabase, so the caller must pass
        // that type.
        try {
            switch (queryType) {
                case 0: {
                    // A null array fails at args.length below; an empty array binds nothing after
                    // position 4.
                    String[] args = (String[]) extraArgs;
                    SQLiteDatabase database = (SQLiteDatabase) connection;
                    SQLiteStatement statement = database.prepare(sqlOrTrainNo);
                    StationTimeEntity result = null;
                    try {
                        // SQLite parameters are numbered from 1, so the four fixed values take
                        // positions 1 to 4 and the SQL must hold exactly 4 + args.length
                        // placeholders.
                        statement.bindLong(1, firstIntArg);
                        statement.bindString(2, firstStringArg);
                        statement.bindLong(3, secondIntArg);
                        statement.bindString(4, secondStringArg);
                        int length = args.length;
                        // Trailing values continue from position 5; with args of length 3 they
                        // bind to 5, 6 and 7.
                        int index = 5;
                        for (int i = 0; i < length; i++) {
                            statement.bindString(index, args[i]);
                            index++;
                        }
                        // Column positions are looked up by name once, before any row is read, so
                        // the SQL must select columns with these names.
                        int idColumn = CursorUtil.getColumnIndex(statement, "time_id");
                        int codeColumn = CursorUtil.getColumnIndex(statement, "code");
                        int weekColumn = CursorUtil.getColumnIndex(statement, "week");
                        int hourColumn = CursorUtil.getColumnIndex(statement, "hour");
                        int minuteColumn = CursorUtil.getColumnIndex(statement, "minute");
                        int srcNameColumn = CursorUtil.getColumnIndex(statement, "src_name");
                        int desNameColumn = CursorUtil.getColumnIndex(statement, "des_name");
                        int upDownColumn = CursorUtil.getColumnIndex(statement, "up_down");
                        int expressColumn = CursorUtil.getColumnIndex(statement, "express");
                        int trainNoColumn = CursorUtil.getColumnIndex(statement, "train_no");
                        int regionColumn = CursorUtil.getColumnIndex(statement, "region");
                        int expressSummaryColumn = CursorUtil.getColumnIndex(statement, "express_summary");
                        int desNameSummaryColumn = CursorUtil.getColumnIndex(statement, "des_name_summary");
                        // Only the first row is read; if the query yields none, result stays null
                        // and that null is returned.
                        if (statement.step()) {
                            long timeId = statement.getLong(idColumn);
                            // Text columns that may hold NULL are checked with isNull and become
                            // Java null.
                            String code = statement.isNull(codeColumn) ? null : statement.getString(codeColumn);
                            int week = (int) statement.getLong(weekColumn);
                            int hour = (int) statement.getLong(hourColumn);
                            int minute = (int) statement.getLong(minuteColumn);
                            String srcName = statement.isNull(srcNameColumn) ? null : statement.getString(srcNameColumn);
                            String desName = statement.isNull(desNameColumn) ? null : statement.getString(desNameColumn);
                            String upDown = statement.isNull(upDownColumn) ? null : statement.getString(upDownColumn);
                            // express is stored as an integer and becomes true for any nonzero
                            // value, such as 1 or 2, and false for 0.
                            boolean express = (int) statement.getLong(expressColumn) != 0;
                            String trainNo = statement.isNull(trainNoColumn) ? null : statement.getString(trainNoColumn);
                            // region and the two summary columns are read without an isNull check.
                            String region = statement.getString(regionColumn);
                            String expressSummary = statement.getString(expressSummaryColumn);
                            String desNameSummary = statement.getString(desNameSummaryColumn);
                            result = new StationTimeEntity(timeId, code, week, hour, minute, srcName, desName, upDown, express, trainNo, region, expressSummary, desNameSummary);
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws, before the exception reaches the outer catch.
                        statement.close();
                    }
                    return result;
                }
                // Same binding order and row mapping as kind 0, including returning null when no
                // row matches.
                case 1: {
                    String[] args = (String[]) extraArgs;
                    SQLiteDatabase database = (SQLiteDatabase) connection;
                    SQLiteStatement statement = database.prepare(sqlOrTrainNo);
                    StationTimeEntity result = null;
                    try {
                        statement.bindLong(1, firstIntArg);
                        statement.bindString(2, firstStringArg);
                        statement.bindLong(3, secondIntArg);
                        statement.bindString(4, secondStringArg);
                        int length = args.length;
                        int index = 5;
                        for (int i = 0; i < length; i++) {
                            statement.bindString(index, args[i]);
                            index++;
                        }
                        int idColumn = CursorUtil.getColumnIndex(statement, "time_id");
                        int codeColumn = CursorUtil.getColumnIndex(statement, "code");
                        int weekColumn = CursorUtil.getColumnIndex(statement, "week");
                        int hourColumn = CursorUtil.getColumnIndex(statement, "hour");
                        int minuteColumn = CursorUtil.getColumnIndex(statement, "minute");
                        int srcNameColumn = CursorUtil.getColumnIndex(statement, "src_name");
                        int desNameColumn = CursorUtil.getColumnIndex(statement, "des_name");
                        int upDownColumn = CursorUtil.getColumnIndex(statement, "up_down");
                        int expressColumn = CursorUtil.getColumnIndex(statement, "express");
                        int trainNoColumn = CursorUtil.getColumnIndex(statement, "train_no");
                        int regionColumn = CursorUtil.getColumnIndex(statement, "region");
                        int expressSummaryColumn = CursorUtil.getColumnIndex(statement, "express_summary");
                        int desNameSummaryColumn = CursorUtil.getColumnIndex(statement, "des_name_summary");
                        if (statement.step()) {
                            long timeId = statement.getLong(idColumn);
                            String code = statement.isNull(codeColumn) ? null : statement.getString(codeColumn);
                            int week = (int) statement.getLong(weekColumn);
                            int hour = (int) statement.getLong(hourColumn);
                            int minute = (int) statement.getLong(minuteColumn);
                            String srcName = statement.isNull(srcNameColumn) ? null : statement.getString(srcNameColumn);
                            String desName = statement.isNull(desNameColumn) ? null : statement.getString(desNameColumn);
                            String upDown = statement.isNull(upDownColumn) ? null : statement.getString(upDownColumn);
                            boolean express = (int) statement.getLong(expressColumn) != 0;
                            String trainNo = statement.isNull(trainNoColumn) ? null : statement.getString(trainNoColumn);
                            String region = statement.getString(regionColumn);
                            String expressSummary = statement.getString(expressSummaryColumn);
                            String desNameSummary = statement.getString(desNameSummaryColumn);
                            result = new StationTimeEntity(timeId, code, week, hour, minute, srcName, desName, upDown, express, trainNo, region, expressSummary, desNameSummary);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 2: {
                    String[] args = (String[]) extraArgs;
                    SQLiteDatabase database = (SQLiteDatabase) connection;
                    SQLiteStatement statement = database.prepare(sqlOrTrainNo);
                    ArrayList<StationTimeEntity> list;
                    try {
                        statement.bindLong(1, firstIntArg);
                        statement.bindString(2, firstStringArg);
                        // The second string is bound before the second int here, at positions 3
                        // and 4, matching the constructor that takes its string argument first.
                        statement.bindString(3, secondStringArg);
                        statement.bindLong(4, secondIntArg);
                        int length = args.length;
                        int index = 5;
                        for (int i = 0; i < length; i++) {
                            statement.bindString(index, args[i]);
                            index++;
                        }
                        int idColumn = CursorUtil.getColumnIndex(statement, "time_id");
                        int codeColumn = CursorUtil.getColumnIndex(statement, "code");
                        int weekColumn = CursorUtil.getColumnIndex(statement, "week");
                        int hourColumn = CursorUtil.getColumnIndex(statement, "hour");
                        int minuteColumn = CursorUtil.getColumnIndex(statement, "minute");
                        int srcNameColumn = CursorUtil.getColumnIndex(statement, "src_name");
                        int desNameColumn = CursorUtil.getColumnIndex(statement, "des_name");
                        int upDownColumn = CursorUtil.getColumnIndex(statement, "up_down");
                        int expressColumn = CursorUtil.getColumnIndex(statement, "express");
                        int trainNoColumn = CursorUtil.getColumnIndex(statement, "train_no");
                        int regionColumn = CursorUtil.getColumnIndex(statement, "region");
                        int expressSummaryColumn = CursorUtil.getColumnIndex(statement, "express_summary");
                        int desNameSummaryColumn = CursorUtil.getColumnIndex(statement, "des_name_summary");
                        // The list is created before stepping, so a query with no matches returns
                        // an empty list rather than null.
                        list = new ArrayList<>();
                        // Each stepped row appends one entity, so the list keeps the order the SQL
                        // returns.
                        while (statement.step()) {
                            long timeId = statement.getLong(idColumn);
                            String code = statement.isNull(codeColumn) ? null : statement.getString(codeColumn);
                            int week = (int) statement.getLong(weekColumn);
                            int hour = (int) statement.getLong(hourColumn);
                            int minute = (int) statement.getLong(minuteColumn);
                            String srcName = statement.isNull(srcNameColumn) ? null : statement.getString(srcNameColumn);
                            String desName = statement.isNull(desNameColumn) ? null : statement.getString(desNameColumn);
                            String upDown = statement.isNull(upDownColumn) ? null : statement.getString(upDownColumn);
                            boolean express = (int) statement.getLong(expressColumn) != 0;
                            String trainNo = statement.isNull(trainNoColumn) ? null : statement.getString(trainNoColumn);
                            String region = statement.getString(regionColumn);
                            String expressSummary = statement.getString(expressSummaryColumn);
                            String desNameSummary = statement.getString(desNameSummaryColumn);
                            list.add(new StationTimeEntity(timeId, code, week, hour, minute, srcName, desName, upDown, express, trainNo, region, expressSummary, desNameSummary));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Same binding order and row mapping as kind 2, returning an empty list when
                // nothing matches.
                case 3: {
                    String[] args = (String[]) extraArgs;
                    SQLiteDatabase database = (SQLiteDatabase) connection;
                    SQLiteStatement statement = database.prepare(sqlOrTrainNo);
                    ArrayList<StationTimeEntity> list;
                    try {
                        statement.bindLong(1, firstIntArg);
                        statement.bindString(2, firstStringArg);
                        statement.bindString(3, secondStringArg);
                        statement.bindLong(4, secondIntArg);
                        int length = args.length;
                        int index = 5;
                        for (int i = 0; i < length; i++) {
                            statement.bindString(index, args[i]);
                            index++;
                        }
                        int idColumn = CursorUtil.getColumnIndex(statement, "time_id");
                        int codeColumn = CursorUtil.getColumnIndex(statement, "code");
                        int weekColumn = CursorUtil.getColumnIndex(statement, "week");
                        int hourColumn = CursorUtil.getColumnIndex(statement, "hour");
                        int minuteColumn = CursorUtil.getColumnIndex(statement, "minute");
                        int srcNameColumn = CursorUtil.getColumnIndex(statement, "src_name");
                        int desNameColumn = CursorUtil.getColumnIndex(statement, "des_name");
                        int upDownColumn = CursorUtil.getColumnIndex(statement, "up_down");
                        int expressColumn = CursorUtil.getColumnIndex(statement, "express");
                        int trainNoColumn = CursorUtil.getColumnIndex(statement, "train_no");
                        int regionColumn = CursorUtil.getColumnIndex(statement, "region");
                        int expressSummaryColumn = CursorUtil.getColumnIndex(statement, "express_summary");
                        int desNameSummaryColumn = CursorUtil.getColumnIndex(statement, "des_name_summary");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long timeId = statement.getLong(idColumn);
                            String code = statement.isNull(codeColumn) ? null : statement.getString(codeColumn);
                            int week = (int) statement.getLong(weekColumn);
                            int hour = (int) statement.getLong(hourColumn);
                            int minute = (int) statement.getLong(minuteColumn);
                            String srcName = statement.isNull(srcNameColumn) ? null : statement.getString(srcNameColumn);
                            String desName = statement.isNull(desNameColumn) ? null : statement.getString(desNameColumn);
                            String upDown = statement.isNull(upDownColumn) ? null : statement.getString(upDownColumn);
                            boolean express = (int) statement.getLong(expressColumn) != 0;
                            String trainNo = statement.isNull(trainNoColumn) ? null : statement.getString(trainNoColumn);
                            String region = statement.getString(regionColumn);
                            String expressSummary = statement.getString(expressSummaryColumn);
                            String desNameSummary = statement.getString(desNameSummaryColumn);
                            list.add(new StationTimeEntity(timeId, code, week, hour, minute, srcName, desName, upDown, express, trainNo, region, expressSummary, desNameSummary));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Reached for queryType 4 and for any value outside 0 to 3.
                default: {
                    // Cast to a single String here, unlike the String[] the other branches expect.
                    String upDownArg = (String) extraArgs;
                    SQLiteDatabase database = (SQLiteDatabase) connection;
                    // The filter keeps trains at or after the bound: with 510 (08:30), a row at
                    // 8:25 gives 505 and is dropped, while one at 8:40 gives 520 and is kept.
                    // Ordering ascending by hour then minute puts the earliest remaining departure
                    // first.
                    SQLiteStatement statement = database.prepare("SELECT * FROM tb_station_time\nWHERE train_no = ?\n\tAND hour*60+minute >= ?\n\tAND week = ?\n\tAND region = ?\n\tAND code = ?\n\tAND up_down = ?\nORDER BY hour asc, minute asc ");
                    StationTimeEntity result = null;
                    try {
                        // Parameters bind in the order the WHERE clause lists them: train number,
                        // minute bound, week, region, code, up_down.
                        statement.bindString(1, sqlOrTrainNo);
                        statement.bindLong(2, firstIntArg);
                        statement.bindLong(3, secondIntArg);
                        statement.bindString(4, firstStringArg);
                        statement.bindString(5, secondStringArg);
                        statement.bindString(6, upDownArg);
                        int idColumn = CursorUtil.getColumnIndex(statement, "time_id");
                        int codeColumn = CursorUtil.getColumnIndex(statement, "code");
                        int weekColumn = CursorUtil.getColumnIndex(statement, "week");
                        int hourColumn = CursorUtil.getColumnIndex(statement, "hour");
                        int minuteColumn = CursorUtil.getColumnIndex(statement, "minute");
                        int srcNameColumn = CursorUtil.getColumnIndex(statement, "src_name");
                        int desNameColumn = CursorUtil.getColumnIndex(statement, "des_name");
                        int upDownColumn = CursorUtil.getColumnIndex(statement, "up_down");
                        int expressColumn = CursorUtil.getColumnIndex(statement, "express");
                        int trainNoColumn = CursorUtil.getColumnIndex(statement, "train_no");
                        int regionColumn = CursorUtil.getColumnIndex(statement, "region");
                        int expressSummaryColumn = CursorUtil.getColumnIndex(statement, "express_summary");
                        int desNameSummaryColumn = CursorUtil.getColumnIndex(statement, "des_name_summary");
                        // At most one row is mapped; with no departure at or after the bound the
                        // result stays null.
                        if (statement.step()) {
                            long timeId = statement.getLong(idColumn);
                            String code = statement.isNull(codeColumn) ? null : statement.getString(codeColumn);
                            int week = (int) statement.getLong(weekColumn);
                            int hour = (int) statement.getLong(hourColumn);
                            int minute = (int) statement.getLong(minuteColumn);
                            String srcName = statement.isNull(srcNameColumn) ? null : statement.getString(srcNameColumn);
                            String desName = statement.isNull(desNameColumn) ? null : statement.getString(desNameColumn);
                            String upDown = statement.isNull(upDownColumn) ? null : statement.getString(upDownColumn);
                            boolean express = (int) statement.getLong(expressColumn) != 0;
                            String trainNo = statement.isNull(trainNoColumn) ? null : statement.getString(trainNoColumn);
                            String region = statement.getString(regionColumn);
                            String expressSummary = statement.getString(expressSummaryColumn);
                            String desNameSummary = statement.getString(desNameSummaryColumn);
                            result = new StationTimeEntity(timeId, code, week, hour, minute, srcName, desName, upDown, express, trainNo, region, expressSummary, desNameSummary);
                        }
                    } finally {
                        // Released in finally so a failed bind or read still closes the statement.
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so SQL and cast errors reach the
            // caller as they were thrown; the throw keyword lets the compiler see that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for kinds 0 and 1: the parameter order int, string, int, string matches binding
     * positions 1 to 4. queryType comes from the caller and is not checked.
     */
    public StationTimeQuery3(String sqlOrTrainNo, int firstIntArg, String firstStringArg, int secondIntArg, String secondStringArg, String[] extraArgs, int queryType) {
        this.queryType = queryType;
        this.sqlOrTrainNo = sqlOrTrainNo;
        this.firstIntArg = firstIntArg;
        this.firstStringArg = firstStringArg;
        this.secondIntArg = secondIntArg;
        this.secondStringArg = secondStringArg;
        this.extraArgs = extraArgs;
    }

    /**
     * Used for kinds 2 and 3: the second string comes before the second int, matching positions 3
     * and 4 in those branches. Only the parameter order differs from the constructor above, so the
     * argument types decide which one is chosen.
     */
    public StationTimeQuery3(String sqlOrTrainNo, int firstIntArg, String firstStringArg, String secondStringArg, int secondIntArg, String[] extraArgs, int queryType) {
        this.queryType = queryType;
        this.sqlOrTrainNo = sqlOrTrainNo;
        this.firstIntArg = firstIntArg;
        this.firstStringArg = firstStringArg;
        this.secondStringArg = secondStringArg;
        this.secondIntArg = secondIntArg;
        this.extraArgs = extraArgs;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the same
        // object is thrown as is; the RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
