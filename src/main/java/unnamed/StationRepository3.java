/*
 * Reads and writes the three user tables of AppUserDatabase: bookmarks and recents, alarms, and
 * the last-train route. Each single-row read and each direct write prepares one SQLite statement
 * inside DBUtil.performBlocking and closes it in a finally block. Reads run read-only outside a
 * transaction, and writes run writable inside a transaction. The list reads, the last-train insert
 * and clear instead hand task objects to QueryHelper. Boolean and Date fields are stored as
 * integers and read back with the same mapping, so nulls survive a round trip.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dormeno.subway.data.db.AppUserDatabase;
import com.dormeno.subway.data.db.AppUserDatabase_Impl;
import com.dormeno.subway.data.db.entity.AlarmDataEnt;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.LastSubwayDataEnt;
import com.dormeno.subway.data.db.entity.LastSubwayDataEntity;

import java.util.Date;
import java.util.List;

/**
 * The user DAO of AppUserDatabase (tb_bookmark, tb_alarm_data, tb_last_subway_data).
 * A bookmark row is a saved route or station: marked TRUE is a bookmark that is also a recent
 * entry, FALSE a recent entry only, NULL a bookmark taken off the recent list.
 */
public class StationRepository3 implements Repository {
    /**
     * Every query of this class runs against this database; the constructor sets it once.
     */
    public final AppUserDatabase database;

    public StationRepository3(AppUserDatabase_Impl database) {
        this.database = database;
    }

    // ---------------------------------------------------------------- tb_bookmark

    /** Bookmarks of a region, newest first: marked TRUE or NULL. */
    public List<BookmarkEntity> getBookmarks(String region) {
        return (List<BookmarkEntity>) QueryHelper.query(database, true, false, new DatabaseQuery(region, 16));
    }

    /**
     * Alias of getBookmarks; both return the same list.
     */
    public List<BookmarkEntity> loadBookmarks(String region) {
        return getBookmarks(region);
    }

    /** Recent entries of a region, newest first: marked TRUE or FALSE. */
    public List<BookmarkEntity> getRecents(String region) {
        return (List<BookmarkEntity>) QueryHelper.query(database, true, false, new DatabaseQuery(region, 15));
    }

    public List<BookmarkEntity> getRecentList(String region) {
        return getRecents(region);
    }

    public BookmarkEntity findBookmark(long id) {
        return (BookmarkEntity) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM tb_bookmark WHERE bookmark_id = ?");
            try {
                statement.bindLong(1, id);
                // An id that matches no row gives null rather than an exception.
                if (!statement.step()) {
                    return null;
                }
                // The indexes of the nullable columns are looked up once so each can be tested
                // with isNull before it is read. getColumnIndexOrThrow throws if a column is
                // absent.
                int markedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marked");
                int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                // marked maps NULL to null and any nonzero integer to true. create_time holds
                // epoch milliseconds, so a stored 0 reads back as new Date(0).
                return new BookmarkEntity(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmark_id")),
                        StationDao.text(statement, "src_station_code"), StationDao.text(statement, "via_station_code"),
                        StationDao.text(statement, "des_station_code"),
                        statement.isNull(markedIndex) ? null : statement.getLong(markedIndex) != 0,
                        statement.isNull(timeIndex) ? null : new Date(statement.getLong(timeIndex)),
                        StationDao.text(statement, "metro_region"));
            } finally {
                // Closing in finally releases the statement also when a lookup throws or null is
                // returned early.
                statement.close();
            }
        });
    }

    /**
     * findByUid and findById are aliases of findBookmark.
     */
    public BookmarkEntity findByUid(long id) {
        return findBookmark(id);
    }

    public BookmarkEntity findById(long id) {
        return findBookmark(id);
    }

    /** Inserts the bookmark, or replaces the row with its id. */
    public void insert(BookmarkEntity bookmark) {
        // false, true opens a writable connection inside a transaction.
        DBUtil.performBlocking(database, false, true, connection -> {
            // OR REPLACE means saving an entity whose key already exists overwrites that row
            // instead of failing.
            SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO tb_bookmark (bookmark_id,"
                    + " src_station_code, via_station_code, des_station_code, marked, create_time, metro_region)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)");
            try {
                Boolean marked = bookmark.getMarked();
                Date time = bookmark.getCreateTime();
                // Values follow the placeholder order. marked becomes 1, 0 or NULL, and the time
                // becomes its epoch milliseconds or NULL, which is the inverse of the mapping in
                // findBookmark.
                StationDao.bind(statement, bookmark.getId(), bookmark.getSrcStationCode(), bookmark.getViaStationCode(),
                        bookmark.getDesStationCode(), marked == null ? null : (marked ? 1 : 0),
                        time == null ? null : time.getTime(), bookmark.getMetroRegion());
                statement.step();
            } finally {
                statement.close();
            }
            // The block must return a value, and a write has nothing to give back.
            return null;
        });
    }

    public void saveBookmark(BookmarkEntity bookmark) {
        insert(bookmark);
    }

    // ---------------------------------------------------------------- tb_alarm_data

    /** The earliest stored alarm, or null. */
    public AlarmDataEnt getAlarm() {
        return (AlarmDataEnt) DBUtil.performBlocking(database, true, false, connection -> {
            // SQLite sorts NULL first in ascending order, so an alarm with no alarm_time is
            // returned before any dated one.
            SQLiteStatement statement = connection.prepare("SELECT * FROM tb_alarm_data ORDER BY alarm_time ASC LIMIT 1");
            try {
                if (!statement.step()) {
                    return null;
                }
                int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alarm_time");
                // alarm_type is read as a long and narrowed to int.
                return new AlarmDataEnt(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                        StationDao.text(statement, "alarm_title"), StationDao.text(statement, "alarm_message"),
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alarm_type")),
                        statement.isNull(timeIndex) ? null : new Date(statement.getLong(timeIndex)));
            } finally {
                statement.close();
            }
        });
    }

    public void deleteAlarm(long id) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // An id that matches no row deletes nothing and raises no error.
            SQLiteStatement statement = connection.prepare("DELETE FROM tb_alarm_data WHERE id = ?");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- tb_last_subway_data

    /** The one registered last-train route, or null. */
    public LastSubwayDataEntity getLastSubwayData() {
        return (LastSubwayDataEntity) DBUtil.performBlocking(database, true, false, connection -> {
            // If several rows exist, the one with the highest id is returned.
            SQLiteStatement statement = connection.prepare("SELECT * FROM tb_last_subway_data ORDER BY id DESC LIMIT 1");
            try {
                if (!statement.step()) {
                    return null;
                }
                return new LastSubwayDataEntity(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                        StationDao.text(statement, "last_src_station_cd"), StationDao.text(statement, "last_des_station_cd"),
                        StationDao.text(statement, "metro_region"),
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "route_type")));
            } finally {
                statement.close();
            }
        });
    }

    public void insert(LastSubwayDataEntity data) {
        // Unlike the direct writes, this goes through QueryHelper with an InsertTask that carries
        // this repository and the row.
        QueryHelper.execute(database, false, true, new InsertTask(12, this, data));
    }

    /** The Kotlin screens' row of the same table. */
    public void insert(LastSubwayDataEnt data) {
        // Copies the five fields into a LastSubwayDataEntity so both row types share one write
        // path.
        insert(new LastSubwayDataEntity(data.getId(), data.getLastSrcStationCd(), data.getLastDesStationCd(),
                data.getMetroRegion(), data.getRouteType()));
    }

    public void clear() {
        // Runs the DbTask through QueryHelper with the same flag pair as the direct writes.
        QueryHelper.execute(database, false, true, new DbTask(16));
    }
}
