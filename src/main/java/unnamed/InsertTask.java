/*
 * Runs inside a database callback: it compiles one INSERT OR REPLACE into tb_last_subway_data,
 * binds the route entity's five values, executes it and closes the statement.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.LastSubwayDataEntity;

/**
 * Inserts one row of the user database; queryType 12 inserts a last-train route
 * (tb_last_subway_data, a new id when the entity's id is 0).
 */
public final class InsertTask implements ValueMapper {
    public final int queryType;
    public final StationRepository3 dao;
    public final LastSubwayDataEntity data;

    public InsertTask(int queryType, StationRepository3 dao, LastSubwayDataEntity data) {
        this.queryType = queryType;
        this.dao = dao;
        this.data = data;
    }

    @Override
    public final Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).compileStatement("INSERT OR REPLACE INTO tb_last_subway_data"
                + " (id, last_src_station_cd, last_des_station_cd, route_type, metro_region) VALUES (?, ?, ?, ?, ?)");
        try {
            // An id of 0 binds as null, so a new id is assigned. Any other id replaces the row
            // with that id, since the statement is INSERT OR REPLACE.
            StationDao.bind(statement, data.getId() == 0L ? null : data.getId(), data.getLastSrcStationCd(),
                    data.getLastDesStationCd(), data.getRouteType(), data.getMetroRegion());
            statement.step();
        } finally {
            // The statement is closed even when binding or step throws.
            statement.close();
        }
        // Returns Kotlin's Unit because the mapper must return a value; the inserted row id is not
        // passed back.
        return kotlin.Unit.INSTANCE;
    }
}
