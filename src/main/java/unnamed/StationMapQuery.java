/*
 * Looks up the station map row of a given type nearest to a point, searching only within an open
 * box 100 units wide on each side. The inner query ranks candidates by squared distance and keeps
 * the closest code. The outer query returns a row with that code and type, mapped to a
 * StationMapEntity, or null when no station qualifies.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationMapEntity;

public final class StationMapQuery implements ValueMapper {

    public final int stationX;
    public final int stationY;
    public final String stationType;
    public StationMapQuery(int i, int i2, String str) {
        this.stationX = i;
        this.stationY = i2;
        this.stationType = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.stationX;
        int i2 = this.stationY;
        String str = this.stationType;
        SqlDatabase sqlDatabase = (SqlDatabase) obj;
        SqlStatement statement = sqlDatabase.prepare("SELECT *\nFROM tb_station_map\nWHERE code = (\nSELECT code\n  FROM (\n      SELECT B.code, (B.width * B.width + B.height * B.height) as distance\n      FROM (\n        SELECT *, (A.x - ?) as width, (A.y - ?) as height\n        FROM tb_station_map A\n        WHERE A.x > (? - ?) and A.x < (? + ?)\n            and A.y > (? - ?) and A.y < (? + ?)\n            and A.type = ? ) as B \n      ORDER BY distance ASC\n  )\n  LIMIT 1\n)AND type = ?");
        try {
            // Bindings follow the placeholders: 1 and 2 give the offsets, 3 to 10 the box bounds
            // x±100 and y±100, and 11 and 12 the type for the inner and outer filters. For the
            // point (0,0), a station at (30,40) gets distance 900+1600=2500 and qualifies, while
            // one at (100,0) is excluded because the bounds are strict.
            statement.bindLong(1, i);
            statement.bindLong(2, i2);
            statement.bindLong(3, i);
            statement.bindLong(4, 100L);
            statement.bindLong(5, i);
            statement.bindLong(6, 100L);
            statement.bindLong(7, i2);
            statement.bindLong(8, 100L);
            statement.bindLong(9, i2);
            statement.bindLong(10, 100L);
            statement.bindText(11, str);
            statement.bindText(12, str);
            int codeIndex = StatementColumns.getColumnIndex(statement, "code");
            int xIndex = StatementColumns.getColumnIndex(statement, "x");
            int yIndex = StatementColumns.getColumnIndex(statement, "y");
            int typeIndex = StatementColumns.getColumnIndex(statement, "type");
            // Only the first result row is read, and x and y are narrowed from long to int.
            return statement.step() ? new StationMapEntity(statement.getText(codeIndex), (int) statement.getLong(xIndex), (int) statement.getLong(yIndex), statement.getText(typeIndex)) : null;
        } finally {
            statement.close();
        }
    }
}
