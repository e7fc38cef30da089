package unnamed;

import com.dormeno.subway.data.db.entity.StationEntity;

/** One node of a candidate route: the station (null when its code is unknown) and its graph flag. */
public class BaseStationItem {
    public final StationEntity station;
    public final StationFlag flag;

    public BaseStationItem(StationEntity station, StationFlag flag) {
        this.station = station;
        this.flag = flag;
    }

    public final StationEntity getStation() {
        return station;
    }

    public final StationFlag getFlag() {
        return flag;
    }
}
