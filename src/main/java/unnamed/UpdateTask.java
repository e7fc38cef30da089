/*
 * Applies one user-database write to each item of a list over a single connection, with mode
 * choosing the write. Mode 1 inserts alarms, mode 2 deletes bookmarks, and any other mode updates
 * bookmarks.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.AlarmDataEntity;
import com.dormeno.subway.data.db.entity.BookmarkEntity;

import java.util.Date;
import java.util.List;

/**
 * Writes a list of user-database rows, chosen by mode: 0 updates the bookmarks (by id), 1 inserts
 * the alarms (new ids), 2 deletes the bookmarks.
 */
public final class UpdateTask implements ValueMapper {
    public final StationRepository3 dao;
    public final List items;
    public final int mode;

    public UpdateTask(StationRepository3 dao, List items, int mode) {
        this.dao = dao;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object connection) {
        SqlDatabase database = (SqlDatabase) connection;
        for (Object item : items) {
            if (mode == 1) {
                AlarmDataEntity alarm = (AlarmDataEntity) item;
                // One statement is compiled for each alarm and always closed in the finally block,
                // even if the bind or the step throws.
                SqlStatement statement = database.compileStatement("INSERT INTO tb_alarm_data"
                        + " (alarm_title, alarm_message, alarm_type, alarm_time) VALUES (?, ?, ?, ?)");
                try {
                    Date time = alarm.getAlarmTime();
                    // The alarm time is bound as epoch milliseconds, or null when no time is set.
                    StationDao.bind(statement, alarm.getAlarmTitle(), alarm.getAlarmMessage(), alarm.getAlarmType(),
                            time == null ? null : time.getTime());
                    statement.step();
                } finally {
                    statement.close();
                }
            } else if (mode == 2) {
                // Deletion goes through IdDbTask with kind 4, keyed on the bookmark's id.
                new IdDbTask(((BookmarkEntity) item).getId(), 4).invoke(connection);
            } else {
                // Every mode other than 1 and 2 runs BookmarkDbTask kind 1 on the same connection.
                new BookmarkDbTask(dao, (BookmarkEntity) item, 1).invoke(connection);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
