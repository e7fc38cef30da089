/*
 * Runs one query on a user-database connection. It returns the earliest tb_alarm_data row whose
 * alarm_time is at or after the given Date, mapped to an AlarmDataEntity, or null when no alarm is
 * that late.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import com.dormeno.subway.data.db.entity.AlarmDataEntity;

import java.util.Date;

/**
 * A user-database query with one object argument; case 27 (AppHelpers.scheduleArriveAlarm) is the
 * next arrival alarm at or after the given Date, or null.
 */
public final class ObjectArgLambda implements ValueMapper {
    public final Object arg;
    public final int kind;

    public ObjectArgLambda(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).prepare("SELECT * FROM tb_alarm_data WHERE alarm_time >= ? ORDER BY alarm_time ASC LIMIT 1");
        try {
            // alarm_time is compared as epoch milliseconds, so arg must be a Date; any other
            // object fails the cast.
            statement.bindLong(1, ((Date) arg).getTime());
            if (!statement.step()) {
                return null;
            }
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alarm_time");
            return new AlarmDataEntity(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                    StationDao.text(statement, "alarm_title"), StationDao.text(statement, "alarm_message"),
                    (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alarm_type")),
                    statement.isNull(timeIndex) ? null : new Date(statement.getLong(timeIndex)));
        } finally {
            // The statement is closed in finally, so it is released on the null return and on a
            // failed column lookup alike.
            statement.close();
        }
    }
}
