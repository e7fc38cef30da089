package unnamed;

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
        return StationDao.rows((SqlDatabase) connection,
                "SELECT * FROM tb_station_time WHERE train_no = ? AND week = ? AND region = ? ORDER BY hour ASC, minute ASC",
                StationDao::readStationTime, trainNo, week, region);
    }
}
