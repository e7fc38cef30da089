/*
 * Runs one box-shaped station lookup against a SqlDatabase. invoke prepares a fixed SELECT on
 * tb_station, binds the region and the four coordinate limits stored at construction, then steps
 * through every row and copies its columns into a new StationEntity. Column positions are found by
 * name once before the loop and reused for each row. The prepared statement is closed in a finally
 * block whether the read finishes or throws. The caller receives a List of StationEntity typed as
 * Object.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.ArrayList;
import java.util.List;

public final class StationQuery implements ValueMapper {
    /**
     * Exact region value the rows must equal; all five fields are final, so an instance binds the
     * same values on every invoke.
     */
    public final String region;
    /**
     * The four limits are exclusive, so a station lying exactly on a limit is not returned. For
     * example, with minLatitude 37.50 and maxLatitude 37.60, latitudes 37.50 and 37.60 both fail
     * while 37.55 passes. If a minimum is not below its maximum, no row can match.
     */
    public final double minLatitude;
    public final double maxLatitude;
    public final double maxLongitude;
    public final double minLongitude;

    /**
     * Latitude limits come in min, max order but longitude limits in max, min order; callers must
     * follow this order because each value lands in its field unchanged and the fields are bound
     * by position.
     */
    public StationQuery(String region, double minLatitude, double maxLatitude, double maxLongitude, double minLongitude) {
        this.region = region;
        this.minLatitude = minLatitude;
        this.maxLatitude = maxLatitude;
        this.maxLongitude = maxLongitude;
        this.minLongitude = minLongitude;
    }

    @Override
    public final Object invoke(Object db) {
        SqlDatabase db_ = (SqlDatabase) db;
        // Placeholder order is region, latitude lower, latitude upper, longitude upper, longitude
        // lower, matching the five bind calls below. Rows whose latitude or longitude is NULL fail
        // these comparisons in SQL and are left out.
        final String _sql = "SELECT * FROM tb_station WHERE region = ? AND latitude > ? AND latitude < ? AND longitude < ? AND longitude > ?";
        final SqlStatement _stmt = db_.prepare(_sql);
        try {
            // Bind positions start at 1, not 0, and each index must line up with its placeholder;
            // swapping two bindDouble calls would quietly change the box rather than fail.
            int _argIndex = 1;
            _stmt.bindString(_argIndex, region);
            _argIndex = 2;
            _stmt.bindDouble(_argIndex, minLatitude);
            _argIndex = 3;
            _stmt.bindDouble(_argIndex, maxLatitude);
            _argIndex = 4;
            _stmt.bindDouble(_argIndex, maxLongitude);
            _argIndex = 5;
            _stmt.bindDouble(_argIndex, minLongitude);
            // Indexes are looked up once by column name, so the per-row reads below do not repeat
            // the lookup and do not depend on the column order that SELECT * yields.
            final int _columnIndexOfCode = CursorUtil.getColumnIndex(_stmt, "code");
            final int _columnIndexOfLine = CursorUtil.getColumnIndex(_stmt, "line");
            final int _columnIndexOfExCode = CursorUtil.getColumnIndex(_stmt, "ex_code");
            final int _columnIndexOfName = CursorUtil.getColumnIndex(_stmt, "name");
            final int _columnIndexOfSubName = CursorUtil.getColumnIndex(_stmt, "sub_name");
            final int _columnIndexOfDivisionName = CursorUtil.getColumnIndex(_stmt, "division_name");
            final int _columnIndexOfEnName = CursorUtil.getColumnIndex(_stmt, "en_name");
            final int _columnIndexOfZhName = CursorUtil.getColumnIndex(_stmt, "zh_name");
            final int _columnIndexOfJaName = CursorUtil.getColumnIndex(_stmt, "ja_name");
            final int _columnIndexOfLatitude = CursorUtil.getColumnIndex(_stmt, "latitude");
            final int _columnIndexOfLongitude = CursorUtil.getColumnIndex(_stmt, "longitude");
            // Reads the tel_num column; its value fills the constructor slot that follows
            // longitude.
            final int _columnIndexOfGeometry = CursorUtil.getColumnIndex(_stmt, "tel_num");
            final int _columnIndexOfDesc = CursorUtil.getColumnIndex(_stmt, "desc");
            final int _columnIndexOfUpCode = CursorUtil.getColumnIndex(_stmt, "up_code");
            final int _columnIndexOfDownCode = CursorUtil.getColumnIndex(_stmt, "down_code");
            final int _columnIndexOfPlatform = CursorUtil.getColumnIndex(_stmt, "platform");
            final int _columnIndexOfPlatformType = CursorUtil.getColumnIndex(_stmt, "platform_type");
            final int _columnIndexOfFallingDoor = CursorUtil.getColumnIndex(_stmt, "falling_door");
            final int _columnIndexOfFallingDoorType = CursorUtil.getColumnIndex(_stmt, "falling_door_type");
            final int _columnIndexOfToiletPosition = CursorUtil.getColumnIndex(_stmt, "toilet_position");
            final int _columnIndexOfToiletPositionType = CursorUtil.getColumnIndex(_stmt, "toilet_position_type");
            final int _columnIndexOfCrossingPossible = CursorUtil.getColumnIndex(_stmt, "crossing_possible");
            final int _columnIndexOfCrossingPossibleType = CursorUtil.getColumnIndex(_stmt, "crossing_possible_type");
            final int _columnIndexOfAddress = CursorUtil.getColumnIndex(_stmt, "address");
            final int _columnIndexOfRoadAddress = CursorUtil.getColumnIndex(_stmt, "roadAddress");
            final int _columnIndexOfExitInfos = CursorUtil.getColumnIndex(_stmt, "exits");
            final int _columnIndexOfFacilities = CursorUtil.getColumnIndex(_stmt, "facilities");
            final int _columnIndexOfFacilities2 = CursorUtil.getColumnIndex(_stmt, "facilities_2");
            final int _columnIndexOfRegion = CursorUtil.getColumnIndex(_stmt, "region");
            // Starts empty, so a query with no matching rows returns an empty list rather than
            // null.
            final List<StationEntity> _result = new ArrayList<StationEntity>();
            // Each true from step positions the statement on the next result row; the loop ends
            // when step returns false after the last row.
            while (_stmt.step()) {
                final String _tmpCode;
                // code, line, name and region are read without an isNull check, so these columns
                // are treated as always holding a value.
                _tmpCode = _stmt.getString(_columnIndexOfCode);
                final String _tmpLine;
                _tmpLine = _stmt.getString(_columnIndexOfLine);
                final String _tmpExCode;
                // Nullable columns are tested with isNull first so that a SQL NULL becomes a Java
                // null instead of whatever getString would return for it.
                if (_stmt.isNull(_columnIndexOfExCode)) {
                    _tmpExCode = null;
                } else {
                    _tmpExCode = _stmt.getString(_columnIndexOfExCode);
                }
                final String _tmpName;
                _tmpName = _stmt.getString(_columnIndexOfName);
                final String _tmpSubName;
                if (_stmt.isNull(_columnIndexOfSubName)) {
                    _tmpSubName = null;
                } else {
                    _tmpSubName = _stmt.getString(_columnIndexOfSubName);
                }
                final String _tmpDivisionName;
                if (_stmt.isNull(_columnIndexOfDivisionName)) {
                    _tmpDivisionName = null;
                } else {
                    _tmpDivisionName = _stmt.getString(_columnIndexOfDivisionName);
                }
                final String _tmpEnName;
                if (_stmt.isNull(_columnIndexOfEnName)) {
                    _tmpEnName = null;
                } else {
                    _tmpEnName = _stmt.getString(_columnIndexOfEnName);
                }
                final String _tmpZhName;
                if (_stmt.isNull(_columnIndexOfZhName)) {
                    _tmpZhName = null;
                } else {
                    _tmpZhName = _stmt.getString(_columnIndexOfZhName);
                }
                final String _tmpJaName;
                if (_stmt.isNull(_columnIndexOfJaName)) {
                    _tmpJaName = null;
                } else {
                    _tmpJaName = _stmt.getString(_columnIndexOfJaName);
                }
                // Boxed Double lets a NULL column stay null rather than becoming 0.0, though rows
                // reaching here already passed the non-NULL coordinate comparisons in the WHERE
                // clause.
                final Double _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                }
                final String _tmpGeometry;
                if (_stmt.isNull(_columnIndexOfGeometry)) {
                    _tmpGeometry = null;
                } else {
                    _tmpGeometry = _stmt.getString(_columnIndexOfGeometry);
                }
                final String _tmpDesc;
                if (_stmt.isNull(_columnIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _stmt.getString(_columnIndexOfDesc);
                }
                final String _tmpUpCode;
                if (_stmt.isNull(_columnIndexOfUpCode)) {
                    _tmpUpCode = null;
                } else {
                    _tmpUpCode = _stmt.getString(_columnIndexOfUpCode);
                }
                final String _tmpDownCode;
                if (_stmt.isNull(_columnIndexOfDownCode)) {
                    _tmpDownCode = null;
                } else {
                    _tmpDownCode = _stmt.getString(_columnIndexOfDownCode);
                }
                final String _tmpPlatform;
                if (_stmt.isNull(_columnIndexOfPlatform)) {
                    _tmpPlatform = null;
                } else {
                    _tmpPlatform = _stmt.getString(_columnIndexOfPlatform);
                }
                final String _tmpPlatformType;
                if (_stmt.isNull(_columnIndexOfPlatformType)) {
                    _tmpPlatformType = null;
                } else {
                    _tmpPlatformType = _stmt.getString(_columnIndexOfPlatformType);
                }
                final String _tmpFallingDoor;
                if (_stmt.isNull(_columnIndexOfFallingDoor)) {
                    _tmpFallingDoor = null;
                } else {
                    _tmpFallingDoor = _stmt.getString(_columnIndexOfFallingDoor);
                }
                final String _tmpFallingDoorType;
                if (_stmt.isNull(_columnIndexOfFallingDoorType)) {
                    _tmpFallingDoorType = null;
                } else {
                    _tmpFallingDoorType = _stmt.getString(_columnIndexOfFallingDoorType);
                }
                final String _tmpToiletPosition;
                if (_stmt.isNull(_columnIndexOfToiletPosition)) {
                    _tmpToiletPosition = null;
                } else {
                    _tmpToiletPosition = _stmt.getString(_columnIndexOfToiletPosition);
                }
                final String _tmpToiletPositionType;
                if (_stmt.isNull(_columnIndexOfToiletPositionType)) {
                    _tmpToiletPositionType = null;
                } else {
                    _tmpToiletPositionType = _stmt.getString(_columnIndexOfToiletPositionType);
                }
                final String _tmpCrossingPossible;
                if (_stmt.isNull(_columnIndexOfCrossingPossible)) {
                    _tmpCrossingPossible = null;
                } else {
                    _tmpCrossingPossible = _stmt.getString(_columnIndexOfCrossingPossible);
                }
                final String _tmpCrossingPossibleType;
                if (_stmt.isNull(_columnIndexOfCrossingPossibleType)) {
                    _tmpCrossingPossibleType = null;
                } else {
                    _tmpCrossingPossibleType = _stmt.getString(_columnIndexOfCrossingPossibleType);
                }
                final String _tmpAddress;
                if (_stmt.isNull(_columnIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getString(_columnIndexOfAddress);
                }
                final String _tmpRoadAddress;
                if (_stmt.isNull(_columnIndexOfRoadAddress)) {
                    _tmpRoadAddress = null;
                } else {
                    _tmpRoadAddress = _stmt.getString(_columnIndexOfRoadAddress);
                }
                final String _tmpExitInfos;
                if (_stmt.isNull(_columnIndexOfExitInfos)) {
                    _tmpExitInfos = null;
                } else {
                    _tmpExitInfos = _stmt.getString(_columnIndexOfExitInfos);
                }
                final String _tmpFacilities;
                if (_stmt.isNull(_columnIndexOfFacilities)) {
                    _tmpFacilities = null;
                } else {
                    _tmpFacilities = _stmt.getString(_columnIndexOfFacilities);
                }
                final String _tmpFacilities2;
                if (_stmt.isNull(_columnIndexOfFacilities2)) {
                    _tmpFacilities2 = null;
                } else {
                    _tmpFacilities2 = _stmt.getString(_columnIndexOfFacilities2);
                }
                final String _tmpRegion;
                _tmpRegion = _stmt.getString(_columnIndexOfRegion);
                // Twenty-nine arguments are passed by position; their order must match the
                // StationEntity constructor exactly, since adjacent String parameters accept a
                // misplaced value without any compile error.
                _result.add(new StationEntity(_tmpCode, _tmpLine, _tmpExCode, _tmpName, _tmpSubName, _tmpDivisionName, _tmpEnName, _tmpZhName, _tmpJaName, _tmpLatitude, _tmpLongitude, _tmpGeometry, _tmpDesc, _tmpUpCode, _tmpDownCode, _tmpPlatform, _tmpPlatformType, _tmpFallingDoor, _tmpFallingDoorType, _tmpToiletPosition, _tmpToiletPositionType, _tmpCrossingPossible, _tmpCrossingPossibleType, _tmpAddress, _tmpRoadAddress, _tmpExitInfos, _tmpFacilities, _tmpFacilities2, _tmpRegion));
            }
            return _result;
        } finally {
            // Runs whether the loop completes or a bind, read or constructor call throws; on an
            // exception the partly built list is discarded.
            _stmt.close();
        }
    }
}
