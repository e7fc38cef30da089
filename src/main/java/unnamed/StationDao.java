/*
 * Reads and writes the station tables of AppDatabase through Room's connection API. A read either
 * hands a query object to QueryHelper.query or builds SQL here and passes it to rows, which runs
 * inside DBUtil.performBlocking read-only, binds arguments through bind and maps each row with a
 * RowReader such as readStation. Single-row lookups take the first element of that list, or null.
 * Writes go through write (a batch of rows through one reused statement) or execute (one
 * statement), both in a writable transaction. Many public names are aliases that delegate to one
 * query.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dormeno.subway.data.db.AppDatabase;
import com.dormeno.subway.data.db.AppDatabase_Impl;
import com.dormeno.subway.data.db.entity.GetOffEntity;
import com.dormeno.subway.data.db.entity.QuickTransferGateEnt;
import com.dormeno.subway.data.db.entity.RealtimeStationEntity;
import com.dormeno.subway.data.db.entity.RuntimeEnt;
import com.dormeno.subway.data.db.entity.RuntimeEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEnt;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.data.db.entity.StationMapPointEnt;
import com.dormeno.subway.data.db.entity.StationRealtimeEnt;
import com.dormeno.subway.data.db.entity.StationTimeEnt;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.data.db.entity.TransferGateEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The station DAO of AppDatabase (tb_station, tb_station_map, tb_station_time, tb_runtime,
 * tb_realtime_station, tb_transfer_gate, tb_get_off). Queries whose body exists run that body
 * (DatabaseQuery, StationQuery2, StationTimeQuery*); the others are written here. Every value is
 * bound as a parameter. Several names stand for one query because the screens call it so.
 */
public class StationDao implements StationRepository4, MetroDao, MetroRepository {
    /**
     * Handed to both QueryHelper.query and DBUtil.performBlocking, so every read and write of this
     * DAO goes through this one database.
     */
    public final AppDatabase database;

    /**
     * Takes AppDatabase_Impl but stores it under its AppDatabase type, the type the Room utilities
     * below accept.
     */
    public StationDao(AppDatabase_Impl database) {
        this.database = database;
    }

    // ---------------------------------------------------------------- tb_station

    public StationEntity getStation(String code) {
        // Lookup by code through DatabaseQuery kind 10. The cast requires that kind to yield a
        // single StationEntity or null.
        return (StationEntity) QueryHelper.query(database, true, false, new DatabaseQuery(code, 10));
    }

    /**
     * findByCode, getStationByCode, findStation and findStationById all return getStation(code),
     * so a change to that lookup reaches every caller of these names.
     */
    public StationEntity findByCode(String code) {
        return getStation(code);
    }

    public StationEntity getStationByCode(String code) {
        return getStation(code);
    }

    public StationEntity findStation(String code) {
        return getStation(code);
    }

    public StationEntity findStationById(String code) {
        return getStation(code);
    }

    public StationEntity getStation(String code, String region) {
        // StationQuery2 kind 1 with code and region; getStationByMode and findStationInRegion
        // below are the same lookup.
        return (StationEntity) QueryHelper.query(database, true, false, new StationQuery2(code, region, 1));
    }

    public StationEntity getStationByMode(String code, String region) {
        return getStation(code, region);
    }

    public StationEntity findStationInRegion(String code, String region) {
        return getStation(code, region);
    }

    /**
     * The screens pass a code or a name first and a region or a line second; a station matches
     * when the first value is its code or name and the second its region or line.
     */
    public StationEntity findStation(String codeOrName, String regionOrLine) {
        // Each value is bound twice, once for each side of its OR. findStation("X", "L2") matches
        // a row with code or name X and region or line L2. With no ORDER BY, LIMIT 1 keeps
        // whichever such row SQLite returns first.
        return firstStation("SELECT * FROM tb_station WHERE (code = ? OR name = ?) AND (region = ? OR line = ?) LIMIT 1",
                codeOrName, codeOrName, regionOrLine, regionOrLine);
    }

    public StationEntity findStation(String region, String name, String line) {
        // All three values must match exactly. A null argument is bound as NULL, and "= NULL"
        // matches no row.
        return firstStation("SELECT * FROM tb_station WHERE region = ? AND name = ? AND line = ? LIMIT 1", region, name, line);
    }

    public StationEntity findByNameAndLine(String name, String line) {
        // StationQuery2 kind 3. StationClickHandler uses this to turn a tapped list entry and the
        // shown line into a station.
        return (StationEntity) QueryHelper.query(database, true, false, new StationQuery2(name, line, 3));
    }

    public StationEntity findByName(String name, String region) {
        // StationQuery2 kind 5, with the name first and the region second.
        return (StationEntity) QueryHelper.query(database, true, false, new StationQuery2(name, region, 5));
    }

    /** Name and region, in either order (the admin collector passes the region first). */
    public StationEntity findStationByName(String name, String region) {
        // The binding order name, region, name, region makes the second half of the OR test the
        // two values swapped. findStationByName("R", "X") therefore still finds the station named
        // X in region R.
        return firstStation("SELECT * FROM tb_station WHERE (name = ? AND region = ?) OR (region = ? AND name = ?) LIMIT 1",
                name, region, name, region);
    }

    public List<StationEntity> getStations(String region) {
        // DatabaseQuery kind 4 with the region; the cast requires that kind to return a list of
        // stations.
        return (List<StationEntity>) QueryHelper.query(database, true, false, new DatabaseQuery(region, 4));
    }

    public List<StationEntity> getStationsByName(String region, String name) {
        // Arguments are taken region first, then name, the reverse of findByName.
        return stations("SELECT * FROM tb_station WHERE region = ? AND name = ?", region, name);
    }

    /** Stations whose Korean or English name contains the text, Korean name order. */
    public List<StationEntity> search(String query) {
        // The text is wrapped in % wildcards, so it may appear anywhere in either name. A % or _
        // inside the query also acts as a LIKE wildcard. An empty query gives "%%", which matches
        // every row whose name or en_name is not NULL.
        String pattern = "%" + query + "%";
        // Ordering by name, then line, lists the lines of one station name next to each other.
        return stations("SELECT * FROM tb_station WHERE name LIKE ? OR en_name LIKE ? ORDER BY name, line", pattern, pattern);
    }

    /** Stations of a region inside a latitude/longitude box (the nearest-station search). */
    public List<StationEntity> getStationsInArea(String region, double minLatitude, double maxLatitude,
            double maxLongitude, double minLongitude) {
        // The bounds reach StationQuery in this method's parameter order, with the maximum
        // longitude before the minimum.
        return (List<StationEntity>) QueryHelper.query(database, true, false,
                new StationQuery(region, minLatitude, maxLatitude, maxLongitude, minLongitude));
    }

    /** Every line of the station with this code: the rows sharing its division_name. */
    public List<StationEntity> getTransferStations(String code, String region) {
        // StationQuery2 kind 4 with code and region; the cast requires a list result.
        return (List<StationEntity>) QueryHelper.query(database, true, false, new StationQuery2(code, region, 4));
    }

    // Facility lists: the facilities columns hold the station's facility names as text.

    public List<StationEntity> getElevators(String region, Boolean present) {
        // Each facility getter picks one entry of StationEntity.FACILITIES by a fixed index and
        // filters on it through withFacility.
        return withFacility(region, StationEntity.FACILITIES[3], present);
    }

    public List<StationEntity> getWheelchairLifts(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[5], present);
    }

    public List<StationEntity> getBicycleStorageStations(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[6], present);
    }

    public List<StationEntity> getComplaintsMachines(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[7], present);
    }

    public List<StationEntity> getCulturalSpaces(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[8], present);
    }

    public List<StationEntity> getMeetingPlaces(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[9], present);
    }

    public List<StationEntity> getNursingRooms(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[10], present);
    }

    public List<StationEntity> getPostMachines(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[11], present);
    }

    public List<StationEntity> getTrainReservations(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[12], present);
    }

    public List<StationEntity> getTransferParkings(String region, Boolean present) {
        return withFacility(region, StationEntity.FACILITIES[13], present);
    }

    /** Toilets inside the gates: toilet_position_type 1 or 4, as in StationQuery2's map query. */
    public List<StationEntity> getInsideToilets(String region) {
        // The two type values are passed as the strings "1" and "4", so bind sends them through
        // bindText.
        return stations("SELECT * FROM tb_station WHERE region = ? AND toilet_position_type IN (?, ?)", region, "1", "4");
    }

    /**
     * The facility text may match anywhere inside either facilities column.
     */
    private List<StationEntity> withFacility(String region, String facility, Boolean present) {
        String pattern = "%" + facility + "%";
        // A null present is treated like true, so a caller that passes no choice gets the stations
        // that have the facility.
        if (present == null || present) {
            // A NULL column never matches LIKE, so stations whose facilities were cleared by
            // clearStations are left out here.
            return stations("SELECT * FROM tb_station WHERE region = ? AND (facilities LIKE ? OR facilities_2 LIKE ?)",
                    region, pattern, pattern);
        }
        // IFNULL turns NULL into '' before LIKE. Without it, NULL LIKE gives NULL and NOT NULL
        // stays NULL, so stations with cleared columns would drop out of the "without" list as
        // well.
        return stations("SELECT * FROM tb_station WHERE region = ? AND NOT (IFNULL(facilities, '') LIKE ? OR IFNULL(facilities_2, '') LIKE ?)",
                region, pattern, pattern);
    }

    /** Codes of the stations next to this one: up_code for "U", down_code otherwise. */
    public List<String> findAdjacentStationCodes(String code, String upDown) {
        // Looked up by code alone with getStation. An unknown code yields an empty list, not null.
        StationEntity station = getStation(code);
        List<String> codes = new ArrayList<>();
        // Any upDown other than "U", null included, reads down_code.
        String joined = station == null ? null : ("U".equals(upDown) ? station.getUpCode() : station.getDownCode());
        if (joined != null) {
            // The column holds codes joined by commas. For "A1, A2,," the loop trims each part and
            // drops blanks, which gives [A1, A2].
            for (String part : joined.split(",")) {
                if (!part.trim().isEmpty()) {
                    codes.add(part.trim());
                }
            }
        }
        return codes;
    }

    // ---------------------------------------------------------------- tb_station_map

    public StationMapEntity getStationMap(String code, String type) {
        // StationQuery2 kind 6 with the code and the map type; findMapStation is the same.
        return (StationMapEntity) QueryHelper.query(database, true, false, new StationQuery2(code, type, 6));
    }

    public StationMapEntity findMapStation(String code, String type) {
        return getStationMap(code, type);
    }

    /** The map point of a station given by code, or else by name. */
    public StationMapEntity findStationMap(String codeOrName, String type) {
        // First tries codeOrName as a code.
        StationMapEntity map = getStationMap(codeOrName, type);
        if (map != null) {
            return map;
        }
        // Fallback: the first map point of the type among stations whose name equals codeOrName.
        // When the name is shared by several codes, nothing orders them, so whichever row comes
        // first wins.
        List<StationMapEntity> maps = rows(
                "SELECT * FROM tb_station_map WHERE type = ? AND code IN (SELECT code FROM tb_station WHERE name = ?) LIMIT 1",
                StationDao::readStationMap, type, codeOrName);
        // No map point by code or by name gives null.
        return maps.isEmpty() ? null : maps.get(0);
    }

    /** Map points of the stations of a region with a toilet inside the gates. */
    public List<StationMapEntity> getToiletMaps(String region, String type) {
        // StationQuery2 kind 8 with region and map type, cast to a list.
        return (List<StationMapEntity>) QueryHelper.query(database, true, false, new StationQuery2(region, type, 8));
    }

    /** Map points of the stations of a region whose facilities name the given facility. */
    public List<StationMapEntity> getFacilityMaps(String region, String facility, String type) {
        String pattern = "%" + facility + "%";
        // Joining on code keeps only stations that have a point on a map of that type; the result
        // holds one element per matching point.
        return rows("SELECT B.* FROM tb_station A, tb_station_map B"
                + " WHERE A.code = B.code AND A.region = ? AND (A.facilities LIKE ? OR A.facilities_2 LIKE ?)"
                + " AND B.type = ?", StationDao::readStationMap, region, pattern, pattern, type);
    }

    public StationMapPointEnt getStationMapPoint(String code, String type) {
        // Selects every tb_station column plus the map row's x, y and type. firstMapPoint can then
        // read the station through readStation and the point by column name.
        return firstMapPoint("SELECT A.*, B.x, B.y, B.type FROM tb_station A, tb_station_map B"
                + " WHERE A.code = B.code AND A.code = ? AND B.type = ? LIMIT 1", code, type);
    }

    public StationMapPointEnt findStationMapPointByCode(String code, String type) {
        return getStationMapPoint(code, type);
    }

    public StationMapPointEnt findStationMapPoint(String region, String name, String line, String type) {
        // Same join as getStationMapPoint, keyed by region, name and line instead of code.
        return firstMapPoint("SELECT A.*, B.x, B.y, B.type FROM tb_station A, tb_station_map B"
                + " WHERE A.code = B.code AND A.region = ? AND A.name = ? AND A.line = ? AND B.type = ? LIMIT 1",
                region, name, line, type);
    }

    /** Codes of the map points within range pixels of (x, y), nearest first. */
    public List<String> getNearStations(int x, int y, int range, String type) {
        // BETWEEN first limits candidates to a square box; ORDER BY then sorts them by squared
        // distance. For x=100, y=50, range=10 the box spans 90..110 by 40..60. The point (93, 50),
        // at 49, comes before (100, 58), at 64, and the corner (110, 60) is kept although it lies
        // about 14 pixels away. Arguments follow the placeholders: type, the four box edges, then
        // x, x, y, y.
        return rows("SELECT code FROM tb_station_map WHERE type = ?"
                + " AND x BETWEEN ? AND ? AND y BETWEEN ? AND ? ORDER BY (x - ?) * (x - ?) + (y - ?) * (y - ?)",
                statement -> statement.getText(0), type, x - range, x + range, y - range, y + range, x, x, y, y);
    }

    // ---------------------------------------------------------------- tb_realtime_station

    /** Seoul only: the query binds region "Se" itself. */
    public RealtimeStationEntity findStationRealtime(String region, String statnNm) {
        return (RealtimeStationEntity) QueryHelper.query(database, true, false, new DatabaseQuery(statnNm, 5));
    }

    // ---------------------------------------------------------------- tb_runtime, tb_transfer_gate, tb_get_off

    public RuntimeEntity getRuntime(String fromCode, String toCode) {
        // StationQuery2 kind 2 with the two codes in travel order; findRuntime is the same.
        return (RuntimeEntity) QueryHelper.query(database, true, false, new StationQuery2(fromCode, toCode, 2));
    }

    public RuntimeEntity findRuntime(String fromCode, String toCode) {
        return getRuntime(fromCode, toCode);
    }

    public List<RuntimeEntity> getRuntimes(String region) {
        // DatabaseQuery kind 9 with the region, cast to a list of runtimes.
        return (List<RuntimeEntity>) QueryHelper.query(database, true, false, new DatabaseQuery(region, 9));
    }

    public GetOffEntity getGetOff(String code) {
        // DatabaseQuery kind 7 with the station code.
        return (GetOffEntity) QueryHelper.query(database, true, false, new DatabaseQuery(code, 7));
    }

    /** The gate for a change at stationName from preLine (coming from preName) to nextLine (going to nextName). */
    public TransferGateEntity getTransferGate(String stationName, String preLine, String preName, String nextLine,
            String nextName, String region) {
        // All six values must match exactly. getTransferGateByName drops both line conditions, so
        // among several line pairs between the same neighbouring names it returns whichever row
        // comes first.
        return firstGate("SELECT * FROM tb_transfer_gate WHERE station_name = ? AND pre_line = ? AND pre_name = ?"
                + " AND next_line = ? AND next_name = ? AND region = ? LIMIT 1",
                stationName, preLine, preName, nextLine, nextName, region);
    }

    public TransferGateEntity getTransferGateByName(String stationName, String preName, String nextName, String region) {
        return firstGate("SELECT * FROM tb_transfer_gate WHERE station_name = ? AND pre_name = ? AND next_name = ?"
                + " AND region = ? LIMIT 1", stationName, preName, nextName, region);
    }

    // ---------------------------------------------------------------- tb_station_time

    /** One hour of the timetable at a station, by minute. */
    public List<StationTimeEntity> findTimes(int week, int hour, String code, String upDown) {
        // StationTimeQuery's first kind binds its third argument to week and its fourth to hour.
        return (List<StationTimeEntity>) QueryHelper.query(database, true, false, new StationTimeQuery(code, upDown, week, hour));
    }

    /**
     * The ITX timetable (MetroRouteSuspendLambda case 1, ItxTimetableViewModel): the ITX trains of
     * one hour at the station of that name (the screen keys its station by name), by minute.
     */
    public List<StationTimeEntity> getTimesByHour(int week, int hour, String stationName, String upDown) {
        // Stations are matched by name, so every code with that name contributes its ITX rows.
        // Arguments follow the placeholder order (stationName, upDown, week, hour), not the
        // parameter order, and "ITX" is bound last.
        return rows("SELECT * FROM tb_station_time"
                + " WHERE code IN (SELECT code FROM tb_station WHERE name = ?) AND up_down = ? AND week = ? AND hour = ?"
                + " AND express_summary = ? ORDER BY minute ASC", StationDao::readStationTime, stationName, upDown, week, hour, "ITX");
    }

    /** The last train before minutes (minutes since midnight, 24-27 h after midnight). */
    public StationTimeEntity findDepartureBefore(int week, int minutes, String code, String upDown) {
        // StationTimeQuery receives minutes, week, 2, code and upDown in that order; findNextTime
        // below returns the same result.
        return (StationTimeEntity) QueryHelper.query(database, true, false, new StationTimeQuery(minutes, week, 2, code, upDown));
    }

    public StationTimeEntity findNextTime(int week, int minutes, String code, String upDown) {
        return findDepartureBefore(week, minutes, code, upDown);
    }

    public int countTrainsAt(int week, int hour, int minute, String code, String upDown) {
        // COUNT(*) yields one row even when nothing matches, with value 0. Three trains at 08:05
        // in that direction give 3.
        List<Integer> counts = rows("SELECT COUNT(*) FROM tb_station_time"
                + " WHERE week = ? AND hour = ? AND minute = ? AND code = ? AND up_down = ?",
                statement -> (int) statement.getLong(0), week, hour, minute, code, upDown);
        return counts.isEmpty() ? 0 : counts.get(0);
    }

    /** Train trainNo at code from minutes on, in one direction. */
    public StationTimeEntity findTrainAtStation(int week, int minutes, String code, String trainNo, String upDown,
            String region) {
        // StationTimeQuery3 receives minutes, week, trainNo, region, code and upDown in that
        // order.
        return (StationTimeEntity) QueryHelper.query(database, true, false,
                new StationTimeQuery3(minutes, week, trainNo, region, code, upDown));
    }

    /** Train trainNo at code from minutes on, either direction. */
    public StationTimeEntity findTime(int week, String code, int minutes, String trainNo, String region) {
        // StationTimeQuery2 kind 3; findNextStationTime below is the same lookup.
        return (StationTimeEntity) QueryHelper.query(database, true, false,
                new StationTimeQuery2(trainNo, minutes, week, region, code, 3));
    }

    public StationTimeEntity findNextStationTime(int week, String code, int minutes, String trainNo, String region) {
        return findTime(week, code, minutes, trainNo, region);
    }

    /** Train trainNo at code from minutes on, bound for one of destinations (des_name). */
    public StationTimeEntity findTimeToDestinations(String code, String trainNo, String[] destinations, int week,
            int minutes, String region) {
        // The SQL holds only placeholders for the destination names; the array itself goes to
        // StationTimeQuery3. For {"A", "B"} the clause reads "des_name IN (?, ?)". The time test
        // compares minutes since midnight: 08:05 is 8*60+5 = 485, so minutes = 480 finds trains
        // from 08:00 on.
        String sql = "SELECT * FROM tb_station_time WHERE hour*60+minute >= ? AND train_no = ? AND week = ? AND code = ?"
                + " AND des_name IN (" + placeholders(destinations.length) + ") ORDER BY hour ASC, minute ASC LIMIT 1";
        return (StationTimeEntity) QueryHelper.query(database, true, false,
                new StationTimeQuery3(sql, minutes, trainNo, week, code, destinations, 0));
    }

    public StationTimeEntity findTimeAvoidingDestinations(String code, String trainNo, String[] destinations, int week,
            int minutes, String region) {
        // The same query with NOT IN, handed to StationTimeQuery3 as kind 1.
        String sql = "SELECT * FROM tb_station_time WHERE hour*60+minute >= ? AND train_no = ? AND week = ? AND code = ?"
                + " AND des_name NOT IN (" + placeholders(destinations.length) + ") ORDER BY hour ASC, minute ASC LIMIT 1";
        return (StationTimeEntity) QueryHelper.query(database, true, false,
                new StationTimeQuery3(sql, minutes, trainNo, week, code, destinations, 1));
    }

    /** The first train at code from minutes on, in one direction, bound for one of destinations. */
    public StationTimeEntity findFirstTimeToDestinations(int week, int minutes, String code, String upDown,
            String[] destinations) {
        // Placeholder order here is minutes, code, week, up_down, then the destinations, which
        // matches the argument order given to StationTimeQuery3.
        String sql = "SELECT * FROM tb_station_time WHERE hour*60+minute >= ? AND code = ? AND week = ? AND up_down = ?"
                + " AND des_name IN (" + placeholders(destinations.length) + ") ORDER BY hour ASC, minute ASC LIMIT 1";
        return (StationTimeEntity) QueryHelper.query(database, true, false,
                new StationTimeQuery3(sql, minutes, code, week, upDown, destinations, 0));
    }

    public StationTimeEntity findFirstTimeAvoidingDestinations(int week, int minutes, String code, String upDown,
            String[] destinations) {
        String sql = "SELECT * FROM tb_station_time WHERE hour*60+minute >= ? AND code = ? AND week = ? AND up_down = ?"
                + " AND des_name NOT IN (" + placeholders(destinations.length) + ") ORDER BY hour ASC, minute ASC LIMIT 1";
        return (StationTimeEntity) QueryHelper.query(database, true, false,
                new StationTimeQuery3(sql, minutes, code, week, upDown, destinations, 1));
    }

    /** The trains at code from minutes on, in one direction, bound for one of destinations. */
    public List<StationTimeEntity> getTimesForCodes(int minutes, int week, String code, String upDown,
            String[] destinations) {
        // Unlike findFirstTimeToDestinations, up_down comes before week, and the arguments to
        // StationTimeQuery3 follow that order. With no LIMIT, every matching train at or after
        // minutes comes back, earliest first.
        String sql = "SELECT * FROM tb_station_time WHERE hour*60+minute >= ? AND code = ? AND up_down = ? AND week = ?"
                + " AND des_name IN (" + placeholders(destinations.length) + ") ORDER BY hour ASC, minute ASC";
        return (List<StationTimeEntity>) QueryHelper.query(database, true, false,
                new StationTimeQuery3(sql, minutes, code, upDown, week, destinations, 2));
    }

    public List<StationTimeEntity> getTimesExcludingCodes(int minutes, int week, String code, String upDown,
            String[] destinations) {
        // The NOT IN version of getTimesForCodes, handed over as kind 3.
        String sql = "SELECT * FROM tb_station_time WHERE hour*60+minute >= ? AND code = ? AND up_down = ? AND week = ?"
                + " AND des_name NOT IN (" + placeholders(destinations.length) + ") ORDER BY hour ASC, minute ASC";
        return (List<StationTimeEntity>) QueryHelper.query(database, true, false,
                new StationTimeQuery3(sql, minutes, code, upDown, week, destinations, 3));
    }

    // ---------------------------------------------------------------- writes of the admin collectors

    public void insertStations(List<StationEntity> stations) {
        // statementSql turns STATION_COLUMNS into the column list and 29 placeholders, so the
        // lambda's 29 values must stay in that exact column order. OR REPLACE lets a station that
        // conflicts with a unique key overwrite the existing row.
        write(statementSql("INSERT OR REPLACE INTO tb_station", STATION_COLUMNS), stations, (statement, station) ->
                bind(statement, station.getCode(), station.getLine(), station.getExCode(), station.getName(),
                        station.getSubName(), station.getDivisionName(), station.getEnName(), station.getZhName(),
                        station.getJaName(), station.getLatitude(), station.getLongitude(), station.getTelNum(),
                        station.getDesc(), station.getUpCode(), station.getDownCode(), station.getPlatform(),
                        station.getPlatformType(), station.getFallingDoor(), station.getFallingDoorType(),
                        station.getToiletPosition(), station.getToiletPositionType(), station.getCrossingPossible(),
                        station.getCrossingPossibleType(), station.getAddress(), station.getRoadAddress(),
                        station.getExits(), station.getFacilities(), station.getFacilities2(), station.getRegion()));
    }

    public void updateStation(StationEntity station) {
        // A one-element list through insertStations, so an update replaces the whole row.
        insertStations(Arrays.asList(station));
    }

    public void insertStationMaps(List<StationMapEnt> maps) {
        // Coordinates are rounded to whole numbers, which bind sends through bindLong;
        // readStationMap reads them back as int.
        write("INSERT OR REPLACE INTO tb_station_map (code, x, y, type) VALUES (?, ?, ?, ?)", maps, (statement, map) ->
                bind(statement, map.getStationCode(), Math.round(map.getXCord()), Math.round(map.getYCord()), map.getMapType()));
    }

    public void insertStationMap(StationMapEnt map) {
        insertStationMaps(Arrays.asList(map));
    }

    public void insertRuntimes(List<RuntimeEnt> runtimes) {
        // A plain INSERT with no conflict clause, so these rows are added to whatever tb_runtime
        // already holds.
        write("INSERT INTO tb_runtime (start_code, end_code, time, up_down, region) VALUES (?, ?, ?, ?, ?)", runtimes,
                (statement, runtime) -> bind(statement, runtime.getStartStationCode(), runtime.getEndStationCode(),
                        runtime.getRunTime(), runtime.getUpDown(), runtime.getMetroRegion()));
    }

    public void insertRealtimeStations(List<StationRealtimeEnt> stations) {
        // original_name is the column checkRealtimeData compares with tb_station.name.
        write("INSERT INTO tb_realtime_station (subway_id, statn_id, statn_nm, original_name, region) VALUES (?, ?, ?, ?, ?)",
                stations, (statement, station) -> bind(statement, station.getSubwayId(), station.getStatnId(),
                        station.getStatnNm(), station.getOrgStationName(), station.getMetroRegion()));
    }

    public void insertStationTimes(List<StationTimeEnt> times) {
        // express is turned into 1 or 0 because bind would otherwise send a Boolean as the text
        // "true" or "false"; readStationTime reads it back with != 0. des_name_summary is written
        // as "" for every row.
        write("INSERT INTO tb_station_time (code, week, hour, minute, src_name, des_name, up_down, express, train_no,"
                + " region, express_summary, des_name_summary) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", times,
                (statement, time) -> bind(statement, time.getStationCode(), time.getWeekTag(), time.getHour(),
                        time.getMinute(), time.getSrcStationName(), time.getDesStationName(), time.getUpDown(),
                        time.getExpress() ? 1 : 0, time.getTrainNo(), time.getMetroRegion(), time.getExpressSummary(), ""));
    }

    public void insertStationTime(StationTimeEnt time) {
        insertStationTimes(Arrays.asList(time));
    }

    public void deleteStationTimes(String code) {
        // Removes every timetable row of one code; clearTimeTable below makes the same call.
        execute("DELETE FROM tb_station_time WHERE code = ?", code);
    }

    /** Removes every runtime (StationsCollector, before the runtime files are loaded). */
    public void clearRuntimes() {
        // Called with no arguments, so bind loops over an empty array and binds nothing.
        execute("DELETE FROM tb_runtime");
    }

    /**
     * The facility collector's reset (CollectFacilitiesData): every station's facility list is
     * emptied, then the collector writes back the facilities the server reports per station.
     */
    public void clearStations() {
        // Writes NULL rather than empty text, which is the case withFacility's IFNULL handles in
        // the "without" branch.
        execute("UPDATE tb_station SET facilities = NULL, facilities_2 = NULL");
    }

    public void clearTimeTable(String code) {
        deleteStationTimes(code);
    }

    public void clearQuickTransferGates() {
        // Removes all gate rows; insertQuickTransferGates then adds rows with a plain INSERT.
        execute("DELETE FROM tb_transfer_gate");
    }

    public void insertQuickTransferGates(List<QuickTransferGateEnt> gates) {
        write("INSERT INTO tb_transfer_gate (station_name, pre_line, pre_name, next_line, next_name, gate_data, walk_time,"
                + " region) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", gates, (statement, gate) -> bind(statement,
                gate.getTransferStationName(), gate.getSrcStationLine(), gate.getSrcStationName(), gate.getDesStationLine(),
                gate.getDesStationName(), gate.getGateData(), gate.getWalkTime(), gate.getMetroRegion()));
    }

    // ---------------------------------------------------------------- checks of the admin collectors (CollectCheckDatabaseTable)

    /** Realtime names that match no station name of their region. */
    public List<String> checkRealtimeData() {
        // A realtime row is reported when no station of its region has a name equal to its
        // original_name. The reported value is statn_nm, not the name that was compared.
        return texts("SELECT statn_nm FROM tb_realtime_station R WHERE NOT EXISTS"
                + " (SELECT 1 FROM tb_station S WHERE S.name = R.original_name AND S.region = R.region)");
    }

    /** Runtimes whose start or end is no station. */
    public List<String> checkRunningTime() {
        // Each runtime is reported as "start-end", for example "A1-B2".
        return texts("SELECT start_code || '-' || end_code FROM tb_runtime WHERE start_code NOT IN (SELECT code FROM tb_station)"
                + " OR end_code NOT IN (SELECT code FROM tb_station)");
    }

    /** Stations without a point on any metro map. */
    public List<String> checkRouteMap() {
        // One code for each station that has no row in tb_station_map for any map type.
        return texts("SELECT code FROM tb_station WHERE code NOT IN (SELECT code FROM tb_station_map)");
    }

    /** Stations without any timetable row. */
    public List<String> checkTimetable() {
        // The IS NOT NULL inside the subquery matters. With NOT IN, a single NULL code in the list
        // makes the test NULL for every station, and the check would report nothing.
        return texts("SELECT code FROM tb_station WHERE code NOT IN (SELECT code FROM tb_station_time WHERE code IS NOT NULL)");
    }

    // ---------------------------------------------------------------- helpers

    static final String[] STATION_COLUMNS = {"code", "line", "ex_code", "name", "sub_name", "division_name", "en_name",
            "zh_name", "ja_name", "latitude", "longitude", "tel_num", "desc", "up_code", "down_code", "platform",
            "platform_type", "falling_door", "falling_door_type", "toilet_position", "toilet_position_type",
            "crossing_possible", "crossing_possible_type", "address", "roadAddress", "exits", "facilities",
            "facilities_2", "region"};

    /**
     * Used by write: binds one list element to the shared, reused statement.
     */
    interface RowWriter<T> {
        void bindRow(SQLiteStatement statement, T row);
    }

    /**
     * Used by rows: turns the statement's current row into one result element.
     */
    interface RowReader<T> {
        T read(SQLiteStatement statement);
    }

    /**
     * For ("INSERT INTO t", {"a", "desc"}) the result is "INSERT INTO t (`a`, `desc`) VALUES (?,
     * ?)". The backticks let column names such as desc, an SQL keyword, stand as identifiers.
     */
    static String statementSql(String insert, String[] columns) {
        StringBuilder names = new StringBuilder();
        for (String column : columns) {
            names.append(names.length() == 0 ? "" : ", ").append('`').append(column).append('`');
        }
        return insert + " (" + names + ") VALUES (" + placeholders(columns.length) + ")";
    }

    /**
     * placeholders(3) gives "?, ?, ?"; a count of 0 gives an empty string.
     */
    static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.toString();
    }

    /** Binds values in order from index 1: null, text, whole and decimal numbers. */
    static void bind(SQLiteStatement statement, Object... values) {
        // SQL parameters are numbered from 1, hence i + 1. For bind(s, "X", 3, 1.5, null): text at
        // 1, long 3 at 2, double 1.5 at 3, NULL at 4. A Boolean or any other object falls through
        // to bindText with its toString.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(i + 1, ((Number) value).longValue());
            } else {
                statement.bindText(i + 1, value.toString());
            }
        }
    }

    private <T> void write(String sql, List<T> rows, RowWriter<T> writer) {
        // isReadOnly false and inTransaction true run the whole batch in one transaction on a
        // writable connection.
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                for (T row : rows) {
                    // One prepared statement serves every row. reset rewinds it after the previous
                    // step, and clearBindings drops the previous row's values, so nothing carries
                    // over. An empty list steps nothing.
                    statement.reset();
                    statement.clearBindings();
                    writer.bindRow(statement, row);
                    statement.step();
                }
            } finally {
                // Closed in finally, so an exception from a writer or from step still releases the
                // statement before it propagates out of performBlocking.
                statement.close();
            }
            return null;
        });
    }

    private void execute(String sql, Object... args) {
        // Same writable transaction setup as write, for one statement. step runs once, since
        // DELETE and UPDATE produce no rows.
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                bind(statement, args);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    /** Prepares sql, binds args and reads every row with reader. */
    static <T> List<T> rows(SQLiteConnection connection, String sql, RowReader<T> reader, Object... args) {
        // Takes the connection directly rather than the database, so it runs inside a block that
        // already holds one.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, args);
            List<T> result = new ArrayList<>();
            // step returns true while a row is current; reader must take what it needs before the
            // next step.
            while (statement.step()) {
                result.add(reader.read(statement));
            }
            return result;
        } finally {
            // Closed even when bind or reader throws.
            statement.close();
        }
    }

    private <T> List<T> rows(String sql, RowReader<T> reader, Object... args) {
        // Read-only and outside a transaction; the list is built completely before performBlocking
        // returns it.
        return DBUtil.performBlocking(database, true, false, connection -> rows(connection, sql, reader, args));
    }

    private List<String> texts(String sql) {
        // Reads the first column only; an SQL NULL becomes a null element rather than text.
        return rows(sql, statement -> statement.isNull(0) ? null : statement.getText(0));
    }

    private List<StationEntity> stations(String sql, Object... args) {
        return rows(sql, StationDao::readStation, args);
    }

    private StationEntity firstStation(String sql, Object... args) {
        // Reads every row the SQL returns; the callers' SQL ends in LIMIT 1, so the list holds at
        // most one row.
        List<StationEntity> result = stations(sql, args);
        return result.isEmpty() ? null : result.get(0);
    }

    private StationMapPointEnt firstMapPoint(String sql, Object... args) {
        List<StationMapPointEnt> result = rows(sql, statement -> {
            // The ternaries unbox to double because of 0.0. Without the null checks, a missing
            // latitude or longitude would throw during unboxing, so such a station gets 0.0
            // instead.
            StationEntity station = readStation(statement);
            return new StationMapPointEnt(station.getCode(), station.getLine(), station.getName(),
                    station.getLatitude() == null ? 0.0 : station.getLatitude(),
                    station.getLongitude() == null ? 0.0 : station.getLongitude(), station.getTelNum(),
                    station.getDesc(), station.getEnName(), station.getZhName(), station.getJaName(),
                    station.getSubName(), statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "x")),
                    statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "y")),
                    text(statement, "type"));
        }, args);
        return result.isEmpty() ? null : result.get(0);
    }

    private TransferGateEntity firstGate(String sql, Object... args) {
        // walk_time is narrowed from long to int; id stays long.
        List<TransferGateEntity> result = rows(sql, statement -> new TransferGateEntity(
                statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                text(statement, "station_name"), text(statement, "pre_line"), text(statement, "pre_name"),
                text(statement, "next_line"), text(statement, "next_name"), text(statement, "gate_data"),
                (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "walk_time")),
                text(statement, "region")), args);
        return result.isEmpty() ? null : result.get(0);
    }

    static String text(SQLiteStatement statement, String column) {
        // getColumnIndexOrThrow throws when the column is absent from the result, so a SELECT
        // without that column fails here instead of reading another one.
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        // isNull is checked first so that SQL NULL comes back as Java null.
        return statement.isNull(index) ? null : statement.getText(index);
    }

    static Double real(SQLiteStatement statement, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        // Returns a boxed Double so a missing coordinate stays null; firstMapPoint later turns
        // that null into 0.0.
        return statement.isNull(index) ? null : statement.getDouble(index);
    }

    static StationMapEntity readStationMap(SQLiteStatement statement) {
        // x and y are narrowed from long to int; type may be null.
        return new StationMapEntity(text(statement, "code"),
                (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "x")),
                (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "y")), text(statement, "type"));
    }

    /** A tb_station_time row, columns by name. */
    static StationTimeEntity readStationTime(SQLiteStatement statement) {
        // time_id stays long. express becomes a boolean from the 1 or 0 that insertStationTimes
        // writes.
        return new StationTimeEntity(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_id")),
                text(statement, "code"), (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "week")),
                (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hour")),
                (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minute")),
                text(statement, "src_name"), text(statement, "des_name"), text(statement, "up_down"),
                statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "express")) != 0,
                text(statement, "train_no"), text(statement, "region"), text(statement, "express_summary"),
                text(statement, "des_name_summary"));
    }

    /** A tb_station row, columns by name in DatabaseQuery's constructor order. */
    static StationEntity readStation(SQLiteStatement statement) {
        // Reads the same 29 columns, in the same order, that insertStations writes from
        // STATION_COLUMNS. A new column has to be added to both, and to STATION_COLUMNS.
        return new StationEntity(text(statement, "code"), text(statement, "line"), text(statement, "ex_code"),
                text(statement, "name"), text(statement, "sub_name"), text(statement, "division_name"),
                text(statement, "en_name"), text(statement, "zh_name"), text(statement, "ja_name"),
                real(statement, "latitude"), real(statement, "longitude"), text(statement, "tel_num"),
                text(statement, "desc"), text(statement, "up_code"), text(statement, "down_code"),
                text(statement, "platform"), text(statement, "platform_type"), text(statement, "falling_door"),
                text(statement, "falling_door_type"), text(statement, "toilet_position"),
                text(statement, "toilet_position_type"), text(statement, "crossing_possible"),
                text(statement, "crossing_possible_type"), text(statement, "address"), text(statement, "roadAddress"),
                text(statement, "exits"), text(statement, "facilities"), text(statement, "facilities_2"),
                text(statement, "region"));
    }
}
