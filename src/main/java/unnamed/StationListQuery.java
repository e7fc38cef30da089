package unnamed;

/**
 * The station search: stations of a region whose Korean or English name contains the keyword
 * and that have a point on the map of the given type, by name. kind 1 is the only search.
 */
public final class StationListQuery implements ValueMapper {
    public final String region;
    public final String keyword;
    public final String mapType;
    public final int kind;

    public StationListQuery(String region, String keyword, String mapType, int kind) {
        this.region = region;
        this.keyword = keyword;
        this.mapType = mapType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        String pattern = "%" + keyword + "%";
        return StationDao.rows((SqlDatabase) connection, "SELECT * FROM tb_station WHERE region = ?"
                + " AND (name LIKE ? OR en_name LIKE ?) AND code IN (SELECT code FROM tb_station_map WHERE type = ?)"
                + " ORDER BY name, line", StationDao::readStation, region, pattern, pattern, mapType);
    }
}
