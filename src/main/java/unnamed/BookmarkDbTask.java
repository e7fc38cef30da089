/*
 * Writes one bookmark entity back to tb_bookmark. invoke receives the database connection and
 * compiles an UPDATE. It binds the entity's fields to the seven placeholders, runs the statement
 * once, closes it and returns Unit.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.BookmarkEntity;

import java.util.Date;

/**
 * Writes one bookmark row; queryType 1 updates the row with the bookmark's id (marked, time and
 * codes as the entity holds them).
 */
public final class BookmarkDbTask implements ValueMapper {
    public final StationRepository3 dao;
    public final BookmarkEntity bookmark;
    public final int queryType;

    public BookmarkDbTask(StationRepository3 dao, BookmarkEntity bookmark, int queryType) {
        this.dao = dao;
        this.bookmark = bookmark;
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).compileStatement("UPDATE tb_bookmark SET src_station_code = ?,"
                + " via_station_code = ?, des_station_code = ?, marked = ?, create_time = ?, metro_region = ?"
                + " WHERE bookmark_id = ?");
        try {
            // Null fields stay SQL NULL. Otherwise marked becomes 1 or 0 and the create time
            // becomes its epoch milliseconds; for example, false binds 0.
            Boolean marked = bookmark.getMarked();
            Date time = bookmark.getCreateTime();
            StationDao.bind(statement, bookmark.getSrcStationCode(), bookmark.getViaStationCode(),
                    bookmark.getDesStationCode(), marked == null ? null : (marked ? 1 : 0),
                    time == null ? null : time.getTime(), bookmark.getMetroRegion(), bookmark.getId());
            statement.step();
        } finally {
            // This runs even when binding or step throws, so the statement is never left open.
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
