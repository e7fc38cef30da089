/*
 * Runs one of nine fixed read queries against the SqlDatabase passed to invoke and turns the rows
 * into station, runtime or station-map entities, a list of names, or null. The queryType chosen at
 * construction picks the query in invoke's switch, and the strings argument and qualifier fill its
 * placeholders, with a different meaning for each query. Each branch compiles its SQL, binds both
 * strings, steps through the rows and closes the statement in a finally block; all but the
 * name-list query first look up column indexes by name. Any failure, checked or not, leaves invoke
 * unwrapped through rethrowUnchecked.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.RuntimeEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no mutable state. The three fields are final, and each invoke compiles, uses and closes its
 * own statement, so calling the same instance again runs the same query with the same bound
 * values. The result is typed Object because invoke returns Object, so callers must cast it to the
 * shape their queryType produces: a List of StationEntity, a single StationEntity, a
 * RuntimeEntity, a StationMapEntity, a List of String, or a List of StationMapEntity.
 */
public final class StationQuery2 implements ValueMapper {
   /**
    * Selects the query in invoke: 0 lists stations by division and region, 1 finds a station by
    * code and region, 2 finds a runtime row by start and end code, 3 finds a station by name and
    * line, 4 lists stations sharing a station's division, 5 finds a station by name and region, 6
    * finds a map row by code and type, and 7 lists grouped realtime names. Any other value,
    * including negatives, takes the default branch, a station-to-map join.
    */
   public final int queryType;
   /**
    * Bound to the first placeholder of every query, so its meaning depends on queryType: division
    * name for 0, station code for 1, 4 and 6, start code for 2, station name for 3 and 5, original
    * name for 7, and region for the default join. It is passed to bindString unchanged, with no
    * check on this side for null or blank values.
    */
   public final String argument;
   /**
    * Bound to the second placeholder, and in query 4 to the third as well. It holds the region for
    * queries 0, 1, 4, 5 and 7, the end code for 2, the line for 3, and the map type for 6 and the
    * default join. In query 3 the region comes from a string literal instead, so this field stands
    * for the line there.
    */
   public final String qualifier;

   /**
    * Parameters come in the order argument, qualifier, queryType, which differs from the field
    * order, so positional calls must follow this signature. Nothing is validated here. An unknown
    * queryType is accepted and later routed to the default join, and any string problem only shows
    * up when invoke binds it.
    */
   public StationQuery2(String argument, String qualifier, int queryType) {
      this.queryType = queryType;
      this.argument = argument;
      this.qualifier = qualifier;
   }

   /**
    * Lists every station in the region that shares the division of the station with the given
    * code, that station included. It returns a possibly empty list and never null. Statement
    * errors propagate as checked exceptions, which invoke passes on unwrapped.
    */
   private Object findStationsInSameDivision(SqlDatabase input) throws Exception {
      // The inner SELECT finds the division of the station with code equal to argument in region
      // qualifier, and the outer SELECT keeps rows of that same region with that division. If no
      // station has that code, or its division_name is NULL, the comparison with NULL is never
      // true in SQL, so the list comes back empty instead of matching stations that have no
      // division.
      SqlStatement _statement = input.compileStatement("SELECT *\nFROM tb_station\nWHERE division_name = (\n      SELECT division_name \n      FROM tb_station \n      WHERE code = ?\n            AND region = ?\n)\nAND region = ?");

      // Assigned inside the try, so the finally block closes the statement before the value is
      // returned.
      List<StationEntity> _resultList;
      try {
         // Placeholders are numbered from 1 in the order they appear in the SQL: the inner code,
         // the inner region, then the outer region.
         _statement.bindString(1, argument);
         _statement.bindString(2, qualifier);
         // The same qualifier is bound a second time because the outer query has its own region
         // placeholder. Without it, that parameter would stay unbound, and the outer filter could
         // list stations of another region that happen to share the division name.
         _statement.bindString(3, qualifier);
         // Column positions are looked up by name once, before any row is read, so the mapping
         // does not depend on the column order that SELECT * returns. The same indexes are then
         // reused for every row inside the loop.
         int _cursorIndexOfCode = StatementColumns.getColumnIndex(_statement, "code");
         int _cursorIndexOfLine = StatementColumns.getColumnIndex(_statement, "line");
         int _cursorIndexOfExCode = StatementColumns.getColumnIndex(_statement, "ex_code");
         int _cursorIndexOfName = StatementColumns.getColumnIndex(_statement, "name");
         int _cursorIndexOfSubName = StatementColumns.getColumnIndex(_statement, "sub_name");
         int _cursorIndexOfDivisionName = StatementColumns.getColumnIndex(_statement, "division_name");
         int _cursorIndexOfEnName = StatementColumns.getColumnIndex(_statement, "en_name");
         int _cursorIndexOfZhName = StatementColumns.getColumnIndex(_statement, "zh_name");
         int _cursorIndexOfJaName = StatementColumns.getColumnIndex(_statement, "ja_name");
         int _cursorIndexOfLatitude = StatementColumns.getColumnIndex(_statement, "latitude");
         int _cursorIndexOfLongitude = StatementColumns.getColumnIndex(_statement, "longitude");
         int _cursorIndexOfTelNum = StatementColumns.getColumnIndex(_statement, "tel_num");
         int _cursorIndexOfDesc = StatementColumns.getColumnIndex(_statement, "desc");
         int _cursorIndexOfUpCode = StatementColumns.getColumnIndex(_statement, "up_code");
         int _cursorIndexOfDownCode = StatementColumns.getColumnIndex(_statement, "down_code");
         int _cursorIndexOfPlatform = StatementColumns.getColumnIndex(_statement, "platform");
         int _cursorIndexOfPlatformType = StatementColumns.getColumnIndex(_statement, "platform_type");
         int _cursorIndexOfFallingDoor = StatementColumns.getColumnIndex(_statement, "falling_door");
         int _cursorIndexOfFallingDoorType = StatementColumns.getColumnIndex(_statement, "falling_door_type");
         int _cursorIndexOfToiletPosition = StatementColumns.getColumnIndex(_statement, "toilet_position");
         int _cursorIndexOfToiletPositionType = StatementColumns.getColumnIndex(_statement, "toilet_position_type");
         int _cursorIndexOfCrossingPossible = StatementColumns.getColumnIndex(_statement, "crossing_possible");
         int _cursorIndexOfCrossingPossibleType = StatementColumns.getColumnIndex(_statement, "crossing_possible_type");
         int _cursorIndexOfAddress = StatementColumns.getColumnIndex(_statement, "address");
         int _cursorIndexOfRoadAddress = StatementColumns.getColumnIndex(_statement, "roadAddress");
         int _cursorIndexOfExits = StatementColumns.getColumnIndex(_statement, "exits");
         int _cursorIndexOfFacilities = StatementColumns.getColumnIndex(_statement, "facilities");
         int _cursorIndexOfFacilities2 = StatementColumns.getColumnIndex(_statement, "facilities_2");
         int _cursorIndexOfRegion = StatementColumns.getColumnIndex(_statement, "region");
         // Starts empty and is returned as is when no row matches, so this path yields an empty
         // list rather than null.
         List<StationEntity> _result = new ArrayList<>();

         // Each successful step makes one more row current. The loop stops when step reports no
         // further row, so a query with three matching rows adds exactly three entities, in the
         // order the database returns them, and no ORDER BY fixes that order.
         while(_statement.step()) {
            // code and line are read without an isNull check, as are name and region further down.
            // The mapping treats these four columns as always present, while every other text or
            // number column is guarded.
            String _tmpCode = _statement.getString(_cursorIndexOfCode);
            String _tmpLine = _statement.getString(_cursorIndexOfLine);
            String _tmpExCode;
            // Checking isNull before reading turns a SQL NULL into Java null explicitly, instead
            // of relying on what the getter would hand back for a NULL cell. Each optional column
            // below follows this same guard.
            if (_statement.isNull(_cursorIndexOfExCode)) {
               _tmpExCode = null;
            } else {
               _tmpExCode = _statement.getString(_cursorIndexOfExCode);
            }

            String _tmpName = _statement.getString(_cursorIndexOfName);
            String _tmpSubName;
            if (_statement.isNull(_cursorIndexOfSubName)) {
               _tmpSubName = null;
            } else {
               _tmpSubName = _statement.getString(_cursorIndexOfSubName);
            }

            String _tmpDivisionName;
            if (_statement.isNull(_cursorIndexOfDivisionName)) {
               _tmpDivisionName = null;
            } else {
               _tmpDivisionName = _statement.getString(_cursorIndexOfDivisionName);
            }

            String _tmpEnName;
            if (_statement.isNull(_cursorIndexOfEnName)) {
               _tmpEnName = null;
            } else {
               _tmpEnName = _statement.getString(_cursorIndexOfEnName);
            }

            String _tmpZhName;
            if (_statement.isNull(_cursorIndexOfZhName)) {
               _tmpZhName = null;
            } else {
               _tmpZhName = _statement.getString(_cursorIndexOfZhName);
            }

            String _tmpJaName;
            if (_statement.isNull(_cursorIndexOfJaName)) {
               _tmpJaName = null;
            } else {
               _tmpJaName = _statement.getString(_cursorIndexOfJaName);
            }

            // Latitude and longitude are boxed Doubles, so a missing coordinate stays null rather
            // than becoming 0.0. That keeps a station without a position distinguishable from one
            // at coordinate 0.
            Double _tmpLatitude;
            if (_statement.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _statement.getDouble(_cursorIndexOfLatitude);
            }

            Double _tmpLongitude;
            if (_statement.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _statement.getDouble(_cursorIndexOfLongitude);
            }

            String _tmpTelNum;
            if (_statement.isNull(_cursorIndexOfTelNum)) {
               _tmpTelNum = null;
            } else {
               _tmpTelNum = _statement.getString(_cursorIndexOfTelNum);
            }

            String _tmpDesc;
            if (_statement.isNull(_cursorIndexOfDesc)) {
               _tmpDesc = null;
            } else {
               _tmpDesc = _statement.getString(_cursorIndexOfDesc);
            }

            String _tmpUpCode;
            if (_statement.isNull(_cursorIndexOfUpCode)) {
               _tmpUpCode = null;
            } else {
               _tmpUpCode = _statement.getString(_cursorIndexOfUpCode);
            }

            String _tmpDownCode;
            if (_statement.isNull(_cursorIndexOfDownCode)) {
               _tmpDownCode = null;
            } else {
               _tmpDownCode = _statement.getString(_cursorIndexOfDownCode);
            }

            String _tmpPlatform;
            if (_statement.isNull(_cursorIndexOfPlatform)) {
               _tmpPlatform = null;
            } else {
               _tmpPlatform = _statement.getString(_cursorIndexOfPlatform);
            }

            String _tmpPlatformType;
            if (_statement.isNull(_cursorIndexOfPlatformType)) {
               _tmpPlatformType = null;
            } else {
               _tmpPlatformType = _statement.getString(_cursorIndexOfPlatformType);
            }

            String _tmpFallingDoor;
            if (_statement.isNull(_cursorIndexOfFallingDoor)) {
               _tmpFallingDoor = null;
            } else {
               _tmpFallingDoor = _statement.getString(_cursorIndexOfFallingDoor);
            }

            String _tmpFallingDoorType;
            if (_statement.isNull(_cursorIndexOfFallingDoorType)) {
               _tmpFallingDoorType = null;
            } else {
               _tmpFallingDoorType = _statement.getString(_cursorIndexOfFallingDoorType);
            }

            String _tmpToiletPosition;
            if (_statement.isNull(_cursorIndexOfToiletPosition)) {
               _tmpToiletPosition = null;
            } else {
               _tmpToiletPosition = _statement.getString(_cursorIndexOfToiletPosition);
            }

            String _tmpToiletPositionType;
            if (_statement.isNull(_cursorIndexOfToiletPositionType)) {
               _tmpToiletPositionType = null;
            } else {
               _tmpToiletPositionType = _statement.getString(_cursorIndexOfToiletPositionType);
            }

            String _tmpCrossingPossible;
            if (_statement.isNull(_cursorIndexOfCrossingPossible)) {
               _tmpCrossingPossible = null;
            } else {
               _tmpCrossingPossible = _statement.getString(_cursorIndexOfCrossingPossible);
            }

            String _tmpCrossingPossibleType;
            if (_statement.isNull(_cursorIndexOfCrossingPossibleType)) {
               _tmpCrossingPossibleType = null;
            } else {
               _tmpCrossingPossibleType = _statement.getString(_cursorIndexOfCrossingPossibleType);
            }

            String _tmpAddress;
            if (_statement.isNull(_cursorIndexOfAddress)) {
               _tmpAddress = null;
            } else {
               _tmpAddress = _statement.getString(_cursorIndexOfAddress);
            }

            String _tmpRoadAddress;
            if (_statement.isNull(_cursorIndexOfRoadAddress)) {
               _tmpRoadAddress = null;
            } else {
               _tmpRoadAddress = _statement.getString(_cursorIndexOfRoadAddress);
            }

            String _tmpExits;
            if (_statement.isNull(_cursorIndexOfExits)) {
               _tmpExits = null;
            } else {
               _tmpExits = _statement.getString(_cursorIndexOfExits);
            }

            String _tmpFacilities;
            if (_statement.isNull(_cursorIndexOfFacilities)) {
               _tmpFacilities = null;
            } else {
               _tmpFacilities = _statement.getString(_cursorIndexOfFacilities);
            }

            String _tmpFacilities2;
            if (_statement.isNull(_cursorIndexOfFacilities2)) {
               _tmpFacilities2 = null;
            } else {
               _tmpFacilities2 = _statement.getString(_cursorIndexOfFacilities2);
            }

            // region is read unguarded, like code, line and name.
            String _tmpRegion = _statement.getString(_cursorIndexOfRegion);
            // The 29 constructor arguments must follow the StationEntity parameter order exactly.
            // Adjacent String arguments would compile even if swapped, so a misordering would not
            // be caught by the compiler. The same sequence is repeated in all five station mapping
            // blocks of this class, so a column change has to be made in each of them.
            _result.add(new StationEntity(_tmpCode, _tmpLine, _tmpExCode, _tmpName, _tmpSubName, _tmpDivisionName, _tmpEnName, _tmpZhName, _tmpJaName, _tmpLatitude, _tmpLongitude, _tmpTelNum, _tmpDesc, _tmpUpCode, _tmpDownCode, _tmpPlatform, _tmpPlatformType, _tmpFallingDoor, _tmpFallingDoorType, _tmpToiletPosition, _tmpToiletPositionType, _tmpCrossingPossible, _tmpCrossingPossibleType, _tmpAddress, _tmpRoadAddress, _tmpExits, _tmpFacilities, _tmpFacilities2, _tmpRegion));
         }

         _resultList = _result;
      } finally {
         // Closing in finally releases the statement even when binding, stepping or a getter
         // throws. The exception then continues to invoke's catch.
         _statement.close();
      }

      return _resultList;
   }

   /**
    * Returns the first station in the fixed region whose name and line match, or null when there
    * is none. A name shared by several lines can be narrowed to one of them this way.
    */
   private Object findStationByNameAndLine(SqlDatabase input) throws Exception {
      // All three placeholders take strings: name, line, then region.
      SqlStatement _statement = input.compileStatement("SELECT * FROM tb_station WHERE name = ? AND line = ? AND region = ?");

      // Declared without a value. Both branches of the if below assign it, which lets the return
      // after the finally compile.
      StationEntity r;
      try {
         _statement.bindString(1, argument);
         _statement.bindString(2, qualifier);
         // The region is a string literal rather than a field, so qualifier carries the line here.
         // This query can only ever match rows whose region equals that literal, whatever region
         // the other queries were given.
         _statement.bindString(3, "Se");
         int _cursorIndexOfCode = StatementColumns.getColumnIndex(_statement, "code");
         int _cursorIndexOfLine = StatementColumns.getColumnIndex(_statement, "line");
         int _cursorIndexOfExCode = StatementColumns.getColumnIndex(_statement, "ex_code");
         int _cursorIndexOfName = StatementColumns.getColumnIndex(_statement, "name");
         int _cursorIndexOfSubName = StatementColumns.getColumnIndex(_statement, "sub_name");
         int _cursorIndexOfDivisionName = StatementColumns.getColumnIndex(_statement, "division_name");
         int _cursorIndexOfEnName = StatementColumns.getColumnIndex(_statement, "en_name");
         int _cursorIndexOfZhName = StatementColumns.getColumnIndex(_statement, "zh_name");
         int _cursorIndexOfJaName = StatementColumns.getColumnIndex(_statement, "ja_name");
         int _cursorIndexOfLatitude = StatementColumns.getColumnIndex(_statement, "latitude");
         int _cursorIndexOfLongitude = StatementColumns.getColumnIndex(_statement, "longitude");
         int _cursorIndexOfTelNum = StatementColumns.getColumnIndex(_statement, "tel_num");
         int _cursorIndexOfDesc = StatementColumns.getColumnIndex(_statement, "desc");
         int _cursorIndexOfUpCode = StatementColumns.getColumnIndex(_statement, "up_code");
         int _cursorIndexOfDownCode = StatementColumns.getColumnIndex(_statement, "down_code");
         int _cursorIndexOfPlatform = StatementColumns.getColumnIndex(_statement, "platform");
         int _cursorIndexOfPlatformType = StatementColumns.getColumnIndex(_statement, "platform_type");
         int _cursorIndexOfFallingDoor = StatementColumns.getColumnIndex(_statement, "falling_door");
         int _cursorIndexOfFallingDoorType = StatementColumns.getColumnIndex(_statement, "falling_door_type");
         int _cursorIndexOfToiletPosition = StatementColumns.getColumnIndex(_statement, "toilet_position");
         int _cursorIndexOfToiletPositionType = StatementColumns.getColumnIndex(_statement, "toilet_position_type");
         int _cursorIndexOfCrossingPossible = StatementColumns.getColumnIndex(_statement, "crossing_possible");
         int _cursorIndexOfCrossingPossibleType = StatementColumns.getColumnIndex(_statement, "crossing_possible_type");
         int _cursorIndexOfAddress = StatementColumns.getColumnIndex(_statement, "address");
         int _cursorIndexOfRoadAddress = StatementColumns.getColumnIndex(_statement, "roadAddress");
         int _cursorIndexOfExits = StatementColumns.getColumnIndex(_statement, "exits");
         int _cursorIndexOfFacilities = StatementColumns.getColumnIndex(_statement, "facilities");
         int _cursorIndexOfFacilities2 = StatementColumns.getColumnIndex(_statement, "facilities_2");
         int _cursorIndexOfRegion = StatementColumns.getColumnIndex(_statement, "region");
         // Uses if, not while, so only the first matching row is mapped and any further matches
         // are left unread. With no ORDER BY, which of several matches comes first is up to the
         // database.
         if (_statement.step()) {
            String _tmpCode = _statement.getString(_cursorIndexOfCode);
            String _tmpLine = _statement.getString(_cursorIndexOfLine);
            String _tmpExCode;
            if (_statement.isNull(_cursorIndexOfExCode)) {
               _tmpExCode = null;
            } else {
               _tmpExCode = _statement.getString(_cursorIndexOfExCode);
            }

            String _tmpName = _statement.getString(_cursorIndexOfName);
            String _tmpSubName;
            if (_statement.isNull(_cursorIndexOfSubName)) {
               _tmpSubName = null;
            } else {
               _tmpSubName = _statement.getString(_cursorIndexOfSubName);
            }

            String _tmpDivisionName;
            if (_statement.isNull(_cursorIndexOfDivisionName)) {
               _tmpDivisionName = null;
            } else {
               _tmpDivisionName = _statement.getString(_cursorIndexOfDivisionName);
            }

            String _tmpEnName;
            if (_statement.isNull(_cursorIndexOfEnName)) {
               _tmpEnName = null;
            } else {
               _tmpEnName = _statement.getString(_cursorIndexOfEnName);
            }

            String _tmpZhName;
            if (_statement.isNull(_cursorIndexOfZhName)) {
               _tmpZhName = null;
            } else {
               _tmpZhName = _statement.getString(_cursorIndexOfZhName);
            }

            String _tmpJaName;
            if (_statement.isNull(_cursorIndexOfJaName)) {
               _tmpJaName = null;
            } else {
               _tmpJaName = _statement.getString(_cursorIndexOfJaName);
            }

            Double _tmpLatitude;
            if (_statement.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _statement.getDouble(_cursorIndexOfLatitude);
            }

            Double _tmpLongitude;
            if (_statement.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _statement.getDouble(_cursorIndexOfLongitude);
            }

            String _tmpTelNum;
            if (_statement.isNull(_cursorIndexOfTelNum)) {
               _tmpTelNum = null;
            } else {
               _tmpTelNum = _statement.getString(_cursorIndexOfTelNum);
            }

            String _tmpDesc;
            if (_statement.isNull(_cursorIndexOfDesc)) {
               _tmpDesc = null;
            } else {
               _tmpDesc = _statement.getString(_cursorIndexOfDesc);
            }

            String _tmpUpCode;
            if (_statement.isNull(_cursorIndexOfUpCode)) {
               _tmpUpCode = null;
            } else {
               _tmpUpCode = _statement.getString(_cursorIndexOfUpCode);
            }

            String _tmpDownCode;
            if (_statement.isNull(_cursorIndexOfDownCode)) {
               _tmpDownCode = null;
            } else {
               _tmpDownCode = _statement.getString(_cursorIndexOfDownCode);
            }

            String _tmpPlatform;
            if (_statement.isNull(_cursorIndexOfPlatform)) {
               _tmpPlatform = null;
            } else {
               _tmpPlatform = _statement.getString(_cursorIndexOfPlatform);
            }

            String _tmpPlatformType;
            if (_statement.isNull(_cursorIndexOfPlatformType)) {
               _tmpPlatformType = null;
            } else {
               _tmpPlatformType = _statement.getString(_cursorIndexOfPlatformType);
            }

            String _tmpFallingDoor;
            if (_statement.isNull(_cursorIndexOfFallingDoor)) {
               _tmpFallingDoor = null;
            } else {
               _tmpFallingDoor = _statement.getString(_cursorIndexOfFallingDoor);
            }

            String _tmpFallingDoorType;
            if (_statement.isNull(_cursorIndexOfFallingDoorType)) {
               _tmpFallingDoorType = null;
            } else {
               _tmpFallingDoorType = _statement.getString(_cursorIndexOfFallingDoorType);
            }

            String _tmpToiletPosition;
            if (_statement.isNull(_cursorIndexOfToiletPosition)) {
               _tmpToiletPosition = null;
            } else {
               _tmpToiletPosition = _statement.getString(_cursorIndexOfToiletPosition);
            }

            String _tmpToiletPositionType;
            if (_statement.isNull(_cursorIndexOfToiletPositionType)) {
               _tmpToiletPositionType = null;
            } else {
               _tmpToiletPositionType = _statement.getString(_cursorIndexOfToiletPositionType);
            }

            String _tmpCrossingPossible;
            if (_statement.isNull(_cursorIndexOfCrossingPossible)) {
               _tmpCrossingPossible = null;
            } else {
               _tmpCrossingPossible = _statement.getString(_cursorIndexOfCrossingPossible);
            }

            String _tmpCrossingPossibleType;
            if (_statement.isNull(_cursorIndexOfCrossingPossibleType)) {
               _tmpCrossingPossibleType = null;
            } else {
               _tmpCrossingPossibleType = _statement.getString(_cursorIndexOfCrossingPossibleType);
            }

            String _tmpAddress;
            if (_statement.isNull(_cursorIndexOfAddress)) {
               _tmpAddress = null;
            } else {
               _tmpAddress = _statement.getString(_cursorIndexOfAddress);
            }

            String _tmpRoadAddress;
            if (_statement.isNull(_cursorIndexOfRoadAddress)) {
               _tmpRoadAddress = null;
            } else {
               _tmpRoadAddress = _statement.getString(_cursorIndexOfRoadAddress);
            }

            String _tmpExits;
            if (_statement.isNull(_cursorIndexOfExits)) {
               _tmpExits = null;
            } else {
               _tmpExits = _statement.getString(_cursorIndexOfExits);
            }

            String _tmpFacilities;
            if (_statement.isNull(_cursorIndexOfFacilities)) {
               _tmpFacilities = null;
            } else {
               _tmpFacilities = _statement.getString(_cursorIndexOfFacilities);
            }

            String _tmpFacilities2;
            if (_statement.isNull(_cursorIndexOfFacilities2)) {
               _tmpFacilities2 = null;
            } else {
               _tmpFacilities2 = _statement.getString(_cursorIndexOfFacilities2);
            }

            String _tmpRegion = _statement.getString(_cursorIndexOfRegion);
            // The same 29-argument mapping as in the list queries. The entity is built only after
            // every column of the current row has been read.
            r = new StationEntity(_tmpCode, _tmpLine, _tmpExCode, _tmpName, _tmpSubName, _tmpDivisionName, _tmpEnName, _tmpZhName, _tmpJaName, _tmpLatitude, _tmpLongitude, _tmpTelNum, _tmpDesc, _tmpUpCode, _tmpDownCode, _tmpPlatform, _tmpPlatformType, _tmpFallingDoor, _tmpFallingDoorType, _tmpToiletPosition, _tmpToiletPositionType, _tmpCrossingPossible, _tmpCrossingPossibleType, _tmpAddress, _tmpRoadAddress, _tmpExits, _tmpFacilities, _tmpFacilities2, _tmpRegion);
         } else {
            // No matching row gives null, so callers of queryType 3 must handle null before using
            // the station.
            r = null;
         }
      } finally {
         _statement.close();
      }

      return r;
   }

   /**
    * Returns the first station in the qualifier region whose name equals argument, or null. It
    * reads a single row, so it is meant for lookups where one hit is enough.
    */
   private Object findStationByName(SqlDatabase input) throws Exception {
      // If several stations in the region share a name, for example one per line, only the first
      // row returned is used. Query 3 narrows the match by line when that matters.
      SqlStatement _statement = input.compileStatement("SELECT * FROM tb_station WHERE name = ? AND region = ?");

      // Like the other single-row lookups, each branch of the if below assigns this exactly once.
      StationEntity r;
      try {
         _statement.bindString(1, argument);
         _statement.bindString(2, qualifier);
         int _cursorIndexOfCode = StatementColumns.getColumnIndex(_statement, "code");
         int _cursorIndexOfLine = StatementColumns.getColumnIndex(_statement, "line");
         int _cursorIndexOfExCode = StatementColumns.getColumnIndex(_statement, "ex_code");
         int _cursorIndexOfName = StatementColumns.getColumnIndex(_statement, "name");
         int _cursorIndexOfSubName = StatementColumns.getColumnIndex(_statement, "sub_name");
         int _cursorIndexOfDivisionName = StatementColumns.getColumnIndex(_statement, "division_name");
         int _cursorIndexOfEnName = StatementColumns.getColumnIndex(_statement, "en_name");
         int _cursorIndexOfZhName = StatementColumns.getColumnIndex(_statement, "zh_name");
         int _cursorIndexOfJaName = StatementColumns.getColumnIndex(_statement, "ja_name");
         int _cursorIndexOfLatitude = StatementColumns.getColumnIndex(_statement, "latitude");
         int _cursorIndexOfLongitude = StatementColumns.getColumnIndex(_statement, "longitude");
         int _cursorIndexOfTelNum = StatementColumns.getColumnIndex(_statement, "tel_num");
         int _cursorIndexOfDesc = StatementColumns.getColumnIndex(_statement, "desc");
         int _cursorIndexOfUpCode = StatementColumns.getColumnIndex(_statement, "up_code");
         int _cursorIndexOfDownCode = StatementColumns.getColumnIndex(_statement, "down_code");
         int _cursorIndexOfPlatform = StatementColumns.getColumnIndex(_statement, "platform");
         int _cursorIndexOfPlatformType = StatementColumns.getColumnIndex(_statement, "platform_type");
         int _cursorIndexOfFallingDoor = StatementColumns.getColumnIndex(_statement, "falling_door");
         int _cursorIndexOfFallingDoorType = StatementColumns.getColumnIndex(_statement, "falling_door_type");
         int _cursorIndexOfToiletPosition = StatementColumns.getColumnIndex(_statement, "toilet_position");
         int _cursorIndexOfToiletPositionType = StatementColumns.getColumnIndex(_statement, "toilet_position_type");
         int _cursorIndexOfCrossingPossible = StatementColumns.getColumnIndex(_statement, "crossing_possible");
         int _cursorIndexOfCrossingPossibleType = StatementColumns.getColumnIndex(_statement, "crossing_possible_type");
         int _cursorIndexOfAddress = StatementColumns.getColumnIndex(_statement, "address");
         int _cursorIndexOfRoadAddress = StatementColumns.getColumnIndex(_statement, "roadAddress");
         int _cursorIndexOfExits = StatementColumns.getColumnIndex(_statement, "exits");
         int _cursorIndexOfFacilities = StatementColumns.getColumnIndex(_statement, "facilities");
         int _cursorIndexOfFacilities2 = StatementColumns.getColumnIndex(_statement, "facilities_2");
         int _cursorIndexOfRegion = StatementColumns.getColumnIndex(_statement, "region");
         // As in the other single lookups, stepping once is enough. A false result means no row
         // matched, and the else branch supplies null.
         if (_statement.step()) {
            String _tmpCode = _statement.getString(_cursorIndexOfCode);
            String _tmpLine = _statement.getString(_cursorIndexOfLine);
            String _tmpExCode;
            if (_statement.isNull(_cursorIndexOfExCode)) {
               _tmpExCode = null;
            } else {
               _tmpExCode = _statement.getString(_cursorIndexOfExCode);
            }

            String _tmpName = _statement.getString(_cursorIndexOfName);
            String _tmpSubName;
            if (_statement.isNull(_cursorIndexOfSubName)) {
               _tmpSubName = null;
            } else {
               _tmpSubName = _statement.getString(_cursorIndexOfSubName);
            }

            String _tmpDivisionName;
            if (_statement.isNull(_cursorIndexOfDivisionName)) {
               _tmpDivisionName = null;
            } else {
               _tmpDivisionName = _statement.getString(_cursorIndexOfDivisionName);
            }

            String _tmpEnName;
            if (_statement.isNull(_cursorIndexOfEnName)) {
               _tmpEnName = null;
            } else {
               _tmpEnName = _statement.getString(_cursorIndexOfEnName);
            }

            String _tmpZhName;
            if (_statement.isNull(_cursorIndexOfZhName)) {
               _tmpZhName = null;
            } else {
               _tmpZhName = _statement.getString(_cursorIndexOfZhName);
            }

            String _tmpJaName;
            if (_statement.isNull(_cursorIndexOfJaName)) {
               _tmpJaName = null;
            } else {
               _tmpJaName = _statement.getString(_cursorIndexOfJaName);
            }

            Double _tmpLatitude;
            if (_statement.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _statement.getDouble(_cursorIndexOfLatitude);
            }

            Double _tmpLongitude;
            if (_statement.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _statement.getDouble(_cursorIndexOfLongitude);
            }

            String _tmpTelNum;
            if (_statement.isNull(_cursorIndexOfTelNum)) {
               _tmpTelNum = null;
            } else {
               _tmpTelNum = _statement.getString(_cursorIndexOfTelNum);
            }

            String _tmpDesc;
            if (_statement.isNull(_cursorIndexOfDesc)) {
               _tmpDesc = null;
            } else {
               _tmpDesc = _statement.getString(_cursorIndexOfDesc);
            }

            String _tmpUpCode;
            if (_statement.isNull(_cursorIndexOfUpCode)) {
               _tmpUpCode = null;
            } else {
               _tmpUpCode = _statement.getString(_cursorIndexOfUpCode);
            }

            String _tmpDownCode;
            if (_statement.isNull(_cursorIndexOfDownCode)) {
               _tmpDownCode = null;
            } else {
               _tmpDownCode = _statement.getString(_cursorIndexOfDownCode);
            }

            String _tmpPlatform;
            if (_statement.isNull(_cursorIndexOfPlatform)) {
               _tmpPlatform = null;
            } else {
               _tmpPlatform = _statement.getString(_cursorIndexOfPlatform);
            }

            String _tmpPlatformType;
            if (_statement.isNull(_cursorIndexOfPlatformType)) {
               _tmpPlatformType = null;
            } else {
               _tmpPlatformType = _statement.getString(_cursorIndexOfPlatformType);
            }

            String _tmpFallingDoor;
            if (_statement.isNull(_cursorIndexOfFallingDoor)) {
               _tmpFallingDoor = null;
            } else {
               _tmpFallingDoor = _statement.getString(_cursorIndexOfFallingDoor);
            }

            String _tmpFallingDoorType;
            if (_statement.isNull(_cursorIndexOfFallingDoorType)) {
               _tmpFallingDoorType = null;
            } else {
               _tmpFallingDoorType = _statement.getString(_cursorIndexOfFallingDoorType);
            }

            String _tmpToiletPosition;
            if (_statement.isNull(_cursorIndexOfToiletPosition)) {
               _tmpToiletPosition = null;
            } else {
               _tmpToiletPosition = _statement.getString(_cursorIndexOfToiletPosition);
            }

            String _tmpToiletPositionType;
            if (_statement.isNull(_cursorIndexOfToiletPositionType)) {
               _tmpToiletPositionType = null;
            } else {
               _tmpToiletPositionType = _statement.getString(_cursorIndexOfToiletPositionType);
            }

            String _tmpCrossingPossible;
            if (_statement.isNull(_cursorIndexOfCrossingPossible)) {
               _tmpCrossingPossible = null;
            } else {
               _tmpCrossingPossible = _statement.getString(_cursorIndexOfCrossingPossible);
            }

            String _tmpCrossingPossibleType;
            if (_statement.isNull(_cursorIndexOfCrossingPossibleType)) {
               _tmpCrossingPossibleType = null;
            } else {
               _tmpCrossingPossibleType = _statement.getString(_cursorIndexOfCrossingPossibleType);
            }

            String _tmpAddress;
            if (_statement.isNull(_cursorIndexOfAddress)) {
               _tmpAddress = null;
            } else {
               _tmpAddress = _statement.getString(_cursorIndexOfAddress);
            }

            String _tmpRoadAddress;
            if (_statement.isNull(_cursorIndexOfRoadAddress)) {
               _tmpRoadAddress = null;
            } else {
               _tmpRoadAddress = _statement.getString(_cursorIndexOfRoadAddress);
            }

            String _tmpExits;
            if (_statement.isNull(_cursorIndexOfExits)) {
               _tmpExits = null;
            } else {
               _tmpExits = _statement.getString(_cursorIndexOfExits);
            }

            String _tmpFacilities;
            if (_statement.isNull(_cursorIndexOfFacilities)) {
               _tmpFacilities = null;
            } else {
               _tmpFacilities = _statement.getString(_cursorIndexOfFacilities);
            }

            String _tmpFacilities2;
            if (_statement.isNull(_cursorIndexOfFacilities2)) {
               _tmpFacilities2 = null;
            } else {
               _tmpFacilities2 = _statement.getString(_cursorIndexOfFacilities2);
            }

            String _tmpRegion = _statement.getString(_cursorIndexOfRegion);
            r = new StationEntity(_tmpCode, _tmpLine, _tmpExCode, _tmpName, _tmpSubName, _tmpDivisionName, _tmpEnName, _tmpZhName, _tmpJaName, _tmpLatitude, _tmpLongitude, _tmpTelNum, _tmpDesc, _tmpUpCode, _tmpDownCode, _tmpPlatform, _tmpPlatformType, _tmpFallingDoor, _tmpFallingDoorType, _tmpToiletPosition, _tmpToiletPositionType, _tmpCrossingPossible, _tmpCrossingPossibleType, _tmpAddress, _tmpRoadAddress, _tmpExits, _tmpFacilities, _tmpFacilities2, _tmpRegion);
         } else {
            // No station with that name in the region gives null, not an exception.
            r = null;
         }
      } finally {
         _statement.close();
      }

      return r;
   }

   /**
    * Dispatches on queryType, casts input to SqlDatabase inside each branch and returns that
    * branch's result. Every case ends with a return, so the switch never falls through. A
    * non-SqlDatabase input raises ClassCastException, which the catch below passes on unchanged.
    */
   @Override
   public final Object invoke(Object input) {
      // The try covers the whole switch, so every exception, including checked ones declared by
      // the helper methods, goes through rethrowUnchecked and keeps its original type.
      try {
         switch (queryType) {
            // Lists all stations whose division_name equals argument within region qualifier. The
            // result is a List of StationEntity, empty when nothing matches.
            case 0: {
               SqlDatabase _connection = (SqlDatabase)input;
               // Matches the division by plain equality. A NULL division in the table never equals
               // the bound value, so stations without a division are left out.
               SqlStatement _statement = _connection.compileStatement("SELECT * FROM tb_station WHERE division_name = ? AND region = ?");

               List<StationEntity> _resultList;
               try {
                  _statement.bindString(1, argument);
                  _statement.bindString(2, qualifier);
                  int _cursorIndexOfCode = StatementColumns.getColumnIndex(_statement, "code");
                  int _cursorIndexOfLine = StatementColumns.getColumnIndex(_statement, "line");
                  int _cursorIndexOfExCode = StatementColumns.getColumnIndex(_statement, "ex_code");
                  int _cursorIndexOfName = StatementColumns.getColumnIndex(_statement, "name");
                  int _cursorIndexOfSubName = StatementColumns.getColumnIndex(_statement, "sub_name");
                  int _cursorIndexOfDivisionName = StatementColumns.getColumnIndex(_statement, "division_name");
                  int _cursorIndexOfEnName = StatementColumns.getColumnIndex(_statement, "en_name");
                  int _cursorIndexOfZhName = StatementColumns.getColumnIndex(_statement, "zh_name");
                  int _cursorIndexOfJaName = StatementColumns.getColumnIndex(_statement, "ja_name");
                  int _cursorIndexOfLatitude = StatementColumns.getColumnIndex(_statement, "latitude");
                  int _cursorIndexOfLongitude = StatementColumns.getColumnIndex(_statement, "longitude");
                  int _cursorIndexOfTelNum = StatementColumns.getColumnIndex(_statement, "tel_num");
                  int _cursorIndexOfDesc = StatementColumns.getColumnIndex(_statement, "desc");
                  int _cursorIndexOfUpCode = StatementColumns.getColumnIndex(_statement, "up_code");
                  int _cursorIndexOfDownCode = StatementColumns.getColumnIndex(_statement, "down_code");
                  int _cursorIndexOfPlatform = StatementColumns.getColumnIndex(_statement, "platform");
                  int _cursorIndexOfPlatformType = StatementColumns.getColumnIndex(_statement, "platform_type");
                  int _cursorIndexOfFallingDoor = StatementColumns.getColumnIndex(_statement, "falling_door");
                  int _cursorIndexOfFallingDoorType = StatementColumns.getColumnIndex(_statement, "falling_door_type");
                  int _cursorIndexOfToiletPosition = StatementColumns.getColumnIndex(_statement, "toilet_position");
                  int _cursorIndexOfToiletPositionType = StatementColumns.getColumnIndex(_statement, "toilet_position_type");
                  int _cursorIndexOfCrossingPossible = StatementColumns.getColumnIndex(_statement, "crossing_possible");
                  int _cursorIndexOfCrossingPossibleType = StatementColumns.getColumnIndex(_statement, "crossing_possible_type");
                  int _cursorIndexOfAddress = StatementColumns.getColumnIndex(_statement, "address");
                  int _cursorIndexOfRoadAddress = StatementColumns.getColumnIndex(_statement, "roadAddress");
                  int _cursorIndexOfExits = StatementColumns.getColumnIndex(_statement, "exits");
                  int _cursorIndexOfFacilities = StatementColumns.getColumnIndex(_statement, "facilities");
                  int _cursorIndexOfFacilities2 = StatementColumns.getColumnIndex(_statement, "facilities_2");
                  int _cursorIndexOfRegion = StatementColumns.getColumnIndex(_statement, "region");
                  // A new list is made for every call, so results of separate invoke calls never
                  // share one list.
                  List<StationEntity> _result = new ArrayList<>();

                  // One entity is added per row. For example, two rows for a division give a list
                  // of size 2, in database order.
                  while(_statement.step()) {
                     String _tmpCode = _statement.getString(_cursorIndexOfCode);
                     String _tmpLine = _statement.getString(_cursorIndexOfLine);
                     String _tmpExCode;
                     if (_statement.isNull(_cursorIndexOfExCode)) {
                        _tmpExCode = null;
                     } else {
                        _tmpExCode = _statement.getString(_cursorIndexOfExCode);
                     }

                     String _tmpName = _statement.getString(_cursorIndexOfName);
                     String _tmpSubName;
                     if (_statement.isNull(_cursorIndexOfSubName)) {
                        _tmpSubName = null;
                     } else {
                        _tmpSubName = _statement.getString(_cursorIndexOfSubName);
                     }

                     String _tmpDivisionName;
                     if (_statement.isNull(_cursorIndexOfDivisionName)) {
                        _tmpDivisionName = null;
                     } else {
                        _tmpDivisionName = _statement.getString(_cursorIndexOfDivisionName);
                     }

                     String _tmpEnName;
                     if (_statement.isNull(_cursorIndexOfEnName)) {
                        _tmpEnName = null;
                     } else {
                        _tmpEnName = _statement.getString(_cursorIndexOfEnName);
                     }

                     String _tmpZhName;
                     if (_statement.isNull(_cursorIndexOfZhName)) {
                        _tmpZhName = null;
                     } else {
                        _tmpZhName = _statement.getString(_cursorIndexOfZhName);
                     }

                     String _tmpJaName;
                     if (_statement.isNull(_cursorIndexOfJaName)) {
                        _tmpJaName = null;
                     } else {
                        _tmpJaName = _statement.getString(_cursorIndexOfJaName);
                     }

                     Double _tmpLatitude;
                     if (_statement.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                     } else {
                        _tmpLatitude = _statement.getDouble(_cursorIndexOfLatitude);
                     }

                     Double _tmpLongitude;
                     if (_statement.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                     } else {
                        _tmpLongitude = _statement.getDouble(_cursorIndexOfLongitude);
                     }

                     String _tmpTelNum;
                     if (_statement.isNull(_cursorIndexOfTelNum)) {
                        _tmpTelNum = null;
                     } else {
                        _tmpTelNum = _statement.getString(_cursorIndexOfTelNum);
                     }

                     String _tmpDesc;
                     if (_statement.isNull(_cursorIndexOfDesc)) {
                        _tmpDesc = null;
                     } else {
                        _tmpDesc = _statement.getString(_cursorIndexOfDesc);
                     }

                     String _tmpUpCode;
                     if (_statement.isNull(_cursorIndexOfUpCode)) {
                        _tmpUpCode = null;
                     } else {
                        _tmpUpCode = _statement.getString(_cursorIndexOfUpCode);
                     }

                     String _tmpDownCode;
                     if (_statement.isNull(_cursorIndexOfDownCode)) {
                        _tmpDownCode = null;
                     } else {
                        _tmpDownCode = _statement.getString(_cursorIndexOfDownCode);
                     }

                     String _tmpPlatform;
                     if (_statement.isNull(_cursorIndexOfPlatform)) {
                        _tmpPlatform = null;
                     } else {
                        _tmpPlatform = _statement.getString(_cursorIndexOfPlatform);
                     }

                     String _tmpPlatformType;
                     if (_statement.isNull(_cursorIndexOfPlatformType)) {
                        _tmpPlatformType = null;
                     } else {
                        _tmpPlatformType = _statement.getString(_cursorIndexOfPlatformType);
                     }

                     String _tmpFallingDoor;
                     if (_statement.isNull(_cursorIndexOfFallingDoor)) {
                        _tmpFallingDoor = null;
                     } else {
                        _tmpFallingDoor = _statement.getString(_cursorIndexOfFallingDoor);
                     }

                     String _tmpFallingDoorType;
                     if (_statement.isNull(_cursorIndexOfFallingDoorType)) {
                        _tmpFallingDoorType = null;
                     } else {
                        _tmpFallingDoorType = _statement.getString(_cursorIndexOfFallingDoorType);
                     }

                     String _tmpToiletPosition;
                     if (_statement.isNull(_cursorIndexOfToiletPosition)) {
                        _tmpToiletPosition = null;
                     } else {
                        _tmpToiletPosition = _statement.getString(_cursorIndexOfToiletPosition);
                     }

                     String _tmpToiletPositionType;
                     if (_statement.isNull(_cursorIndexOfToiletPositionType)) {
                        _tmpToiletPositionType = null;
                     } else {
                        _tmpToiletPositionType = _statement.getString(_cursorIndexOfToiletPositionType);
                     }

                     String _tmpCrossingPossible;
                     if (_statement.isNull(_cursorIndexOfCrossingPossible)) {
                        _tmpCrossingPossible = null;
                     } else {
                        _tmpCrossingPossible = _statement.getString(_cursorIndexOfCrossingPossible);
                     }

                     String _tmpCrossingPossibleType;
                     if (_statement.isNull(_cursorIndexOfCrossingPossibleType)) {
                        _tmpCrossingPossibleType = null;
                     } else {
                        _tmpCrossingPossibleType = _statement.getString(_cursorIndexOfCrossingPossibleType);
                     }

                     String _tmpAddress;
                     if (_statement.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                     } else {
                        _tmpAddress = _statement.getString(_cursorIndexOfAddress);
                     }

                     String _tmpRoadAddress;
                     if (_statement.isNull(_cursorIndexOfRoadAddress)) {
                        _tmpRoadAddress = null;
                     } else {
                        _tmpRoadAddress = _statement.getString(_cursorIndexOfRoadAddress);
                     }

                     String _tmpExits;
                     if (_statement.isNull(_cursorIndexOfExits)) {
                        _tmpExits = null;
                     } else {
                        _tmpExits = _statement.getString(_cursorIndexOfExits);
                     }

                     String _tmpFacilities;
                     if (_statement.isNull(_cursorIndexOfFacilities)) {
                        _tmpFacilities = null;
                     } else {
                        _tmpFacilities = _statement.getString(_cursorIndexOfFacilities);
                     }

                     String _tmpFacilities2;
                     if (_statement.isNull(_cursorIndexOfFacilities2)) {
                        _tmpFacilities2 = null;
                     } else {
                        _tmpFacilities2 = _statement.getString(_cursorIndexOfFacilities2);
                     }

                     String _tmpRegion = _statement.getString(_cursorIndexOfRegion);
                     // The same 29-argument order as the helper methods. Keep all five copies in
                     // step when StationEntity changes.
                     _result.add(new StationEntity(_tmpCode, _tmpLine, _tmpExCode, _tmpName, _tmpSubName, _tmpDivisionName, _tmpEnName, _tmpZhName, _tmpJaName, _tmpLatitude, _tmpLongitude, _tmpTelNum, _tmpDesc, _tmpUpCode, _tmpDownCode, _tmpPlatform, _tmpPlatformType, _tmpFallingDoor, _tmpFallingDoorType, _tmpToiletPosition, _tmpToiletPositionType, _tmpCrossingPossible, _tmpCrossingPossibleType, _tmpAddress, _tmpRoadAddress, _tmpExits, _tmpFacilities, _tmpFacilities2, _tmpRegion));
                  }

                  // Assigned before the finally block runs, so the statement is closed before the
                  // list is returned.
                  _resultList = _result;
               } finally {
                  _statement.close();
               }

               return _resultList;
            }
            // Finds the station whose code equals argument in region qualifier. It returns one
            // StationEntity or null.
            case 1: {
               SqlDatabase _connection = (SqlDatabase)input;
               // Both code and region are bound, so the same code in another region is never
               // returned.
               SqlStatement _statement = _connection.compileStatement("SELECT * FROM tb_station WHERE code = ? AND region = ?");

               StationEntity r;
               try {
                  _statement.bindString(1, argument);
                  _statement.bindString(2, qualifier);
                  int _cursorIndexOfCode = StatementColumns.getColumnIndex(_statement, "code");
                  int _cursorIndexOfLine = StatementColumns.getColumnIndex(_statement, "line");
                  int _cursorIndexOfExCode = StatementColumns.getColumnIndex(_statement, "ex_code");
                  int _cursorIndexOfName = StatementColumns.getColumnIndex(_statement, "name");
                  int _cursorIndexOfSubName = StatementColumns.getColumnIndex(_statement, "sub_name");
                  int _cursorIndexOfDivisionName = StatementColumns.getColumnIndex(_statement, "division_name");
                  int _cursorIndexOfEnName = StatementColumns.getColumnIndex(_statement, "en_name");
                  int _cursorIndexOfZhName = StatementColumns.getColumnIndex(_statement, "zh_name");
                  int _cursorIndexOfJaName = StatementColumns.getColumnIndex(_statement, "ja_name");
                  int _cursorIndexOfLatitude = StatementColumns.getColumnIndex(_statement, "latitude");
                  int _cursorIndexOfLongitude = StatementColumns.getColumnIndex(_statement, "longitude");
                  int _cursorIndexOfTelNum = StatementColumns.getColumnIndex(_statement, "tel_num");
                  int _cursorIndexOfDesc = StatementColumns.getColumnIndex(_statement, "desc");
                  int _cursorIndexOfUpCode = StatementColumns.getColumnIndex(_statement, "up_code");
                  int _cursorIndexOfDownCode = StatementColumns.getColumnIndex(_statement, "down_code");
                  int _cursorIndexOfPlatform = StatementColumns.getColumnIndex(_statement, "platform");
                  int _cursorIndexOfPlatformType = StatementColumns.getColumnIndex(_statement, "platform_type");
                  int _cursorIndexOfFallingDoor = StatementColumns.getColumnIndex(_statement, "falling_door");
                  int _cursorIndexOfFallingDoorType = StatementColumns.getColumnIndex(_statement, "falling_door_type");
                  int _cursorIndexOfToiletPosition = StatementColumns.getColumnIndex(_statement, "toilet_position");
                  int _cursorIndexOfToiletPositionType = StatementColumns.getColumnIndex(_statement, "toilet_position_type");
                  int _cursorIndexOfCrossingPossible = StatementColumns.getColumnIndex(_statement, "crossing_possible");
                  int _cursorIndexOfCrossingPossibleType = StatementColumns.getColumnIndex(_statement, "crossing_possible_type");
                  int _cursorIndexOfAddress = StatementColumns.getColumnIndex(_statement, "address");
                  int _cursorIndexOfRoadAddress = StatementColumns.getColumnIndex(_statement, "roadAddress");
                  int _cursorIndexOfExits = StatementColumns.getColumnIndex(_statement, "exits");
                  int _cursorIndexOfFacilities = StatementColumns.getColumnIndex(_statement, "facilities");
                  int _cursorIndexOfFacilities2 = StatementColumns.getColumnIndex(_statement, "facilities_2");
                  int _cursorIndexOfRegion = StatementColumns.getColumnIndex(_statement, "region");
                  // Only the first row is read. If code and region were ever duplicated, later
                  // rows would simply be ignored.
                  if (_statement.step()) {
                     String _tmpCode = _statement.getString(_cursorIndexOfCode);
                     String _tmpLine = _statement.getString(_cursorIndexOfLine);
                     String _tmpExCode;
                     if (_statement.isNull(_cursorIndexOfExCode)) {
                        _tmpExCode = null;
                     } else {
                        _tmpExCode = _statement.getString(_cursorIndexOfExCode);
                     }

                     String _tmpName = _statement.getString(_cursorIndexOfName);
                     String _tmpSubName;
                     if (_statement.isNull(_cursorIndexOfSubName)) {
                        _tmpSubName = null;
                     } else {
                        _tmpSubName = _statement.getString(_cursorIndexOfSubName);
                     }

                     String _tmpDivisionName;
                     if (_statement.isNull(_cursorIndexOfDivisionName)) {
                        _tmpDivisionName = null;
                     } else {
                        _tmpDivisionName = _statement.getString(_cursorIndexOfDivisionName);
                     }

                     String _tmpEnName;
                     if (_statement.isNull(_cursorIndexOfEnName)) {
                        _tmpEnName = null;
                     } else {
                        _tmpEnName = _statement.getString(_cursorIndexOfEnName);
                     }

                     String _tmpZhName;
                     if (_statement.isNull(_cursorIndexOfZhName)) {
                        _tmpZhName = null;
                     } else {
                        _tmpZhName = _statement.getString(_cursorIndexOfZhName);
                     }

                     String _tmpJaName;
                     if (_statement.isNull(_cursorIndexOfJaName)) {
                        _tmpJaName = null;
                     } else {
                        _tmpJaName = _statement.getString(_cursorIndexOfJaName);
                     }

                     Double _tmpLatitude;
                     if (_statement.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                     } else {
                        _tmpLatitude = _statement.getDouble(_cursorIndexOfLatitude);
                     }

                     Double _tmpLongitude;
                     if (_statement.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                     } else {
                        _tmpLongitude = _statement.getDouble(_cursorIndexOfLongitude);
                     }

                     String _tmpTelNum;
                     if (_statement.isNull(_cursorIndexOfTelNum)) {
                        _tmpTelNum = null;
                     } else {
                        _tmpTelNum = _statement.getString(_cursorIndexOfTelNum);
                     }

                     String _tmpDesc;
                     if (_statement.isNull(_cursorIndexOfDesc)) {
                        _tmpDesc = null;
                     } else {
                        _tmpDesc = _statement.getString(_cursorIndexOfDesc);
                     }

                     String _tmpUpCode;
                     if (_statement.isNull(_cursorIndexOfUpCode)) {
                        _tmpUpCode = null;
                     } else {
                        _tmpUpCode = _statement.getString(_cursorIndexOfUpCode);
                     }

                     String _tmpDownCode;
                     if (_statement.isNull(_cursorIndexOfDownCode)) {
                        _tmpDownCode = null;
                     } else {
                        _tmpDownCode = _statement.getString(_cursorIndexOfDownCode);
                     }

                     String _tmpPlatform;
                     if (_statement.isNull(_cursorIndexOfPlatform)) {
                        _tmpPlatform = null;
                     } else {
                        _tmpPlatform = _statement.getString(_cursorIndexOfPlatform);
                     }

                     String _tmpPlatformType;
                     if (_statement.isNull(_cursorIndexOfPlatformType)) {
                        _tmpPlatformType = null;
                     } else {
                        _tmpPlatformType = _statement.getString(_cursorIndexOfPlatformType);
                     }

                     String _tmpFallingDoor;
                     if (_statement.isNull(_cursorIndexOfFallingDoor)) {
                        _tmpFallingDoor = null;
                     } else {
                        _tmpFallingDoor = _statement.getString(_cursorIndexOfFallingDoor);
                     }

                     String _tmpFallingDoorType;
                     if (_statement.isNull(_cursorIndexOfFallingDoorType)) {
                        _tmpFallingDoorType = null;
                     } else {
                        _tmpFallingDoorType = _statement.getString(_cursorIndexOfFallingDoorType);
                     }

                     String _tmpToiletPosition;
                     if (_statement.isNull(_cursorIndexOfToiletPosition)) {
                        _tmpToiletPosition = null;
                     } else {
                        _tmpToiletPosition = _statement.getString(_cursorIndexOfToiletPosition);
                     }

                     String _tmpToiletPositionType;
                     if (_statement.isNull(_cursorIndexOfToiletPositionType)) {
                        _tmpToiletPositionType = null;
                     } else {
                        _tmpToiletPositionType = _statement.getString(_cursorIndexOfToiletPositionType);
                     }

                     String _tmpCrossingPossible;
                     if (_statement.isNull(_cursorIndexOfCrossingPossible)) {
                        _tmpCrossingPossible = null;
                     } else {
                        _tmpCrossingPossible = _statement.getString(_cursorIndexOfCrossingPossible);
                     }

                     String _tmpCrossingPossibleType;
                     if (_statement.isNull(_cursorIndexOfCrossingPossibleType)) {
                        _tmpCrossingPossibleType = null;
                     } else {
                        _tmpCrossingPossibleType = _statement.getString(_cursorIndexOfCrossingPossibleType);
                     }

                     String _tmpAddress;
                     if (_statement.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                     } else {
                        _tmpAddress = _statement.getString(_cursorIndexOfAddress);
                     }

                     String _tmpRoadAddress;
                     if (_statement.isNull(_cursorIndexOfRoadAddress)) {
                        _tmpRoadAddress = null;
                     } else {
                        _tmpRoadAddress = _statement.getString(_cursorIndexOfRoadAddress);
                     }

                     String _tmpExits;
                     if (_statement.isNull(_cursorIndexOfExits)) {
                        _tmpExits = null;
                     } else {
                        _tmpExits = _statement.getString(_cursorIndexOfExits);
                     }

                     String _tmpFacilities;
                     if (_statement.isNull(_cursorIndexOfFacilities)) {
                        _tmpFacilities = null;
                     } else {
                        _tmpFacilities = _statement.getString(_cursorIndexOfFacilities);
                     }

                     String _tmpFacilities2;
                     if (_statement.isNull(_cursorIndexOfFacilities2)) {
                        _tmpFacilities2 = null;
                     } else {
                        _tmpFacilities2 = _statement.getString(_cursorIndexOfFacilities2);
                     }

                     String _tmpRegion = _statement.getString(_cursorIndexOfRegion);
                     r = new StationEntity(_tmpCode, _tmpLine, _tmpExCode, _tmpName, _tmpSubName, _tmpDivisionName, _tmpEnName, _tmpZhName, _tmpJaName, _tmpLatitude, _tmpLongitude, _tmpTelNum, _tmpDesc, _tmpUpCode, _tmpDownCode, _tmpPlatform, _tmpPlatformType, _tmpFallingDoor, _tmpFallingDoorType, _tmpToiletPosition, _tmpToiletPositionType, _tmpCrossingPossible, _tmpCrossingPossibleType, _tmpAddress, _tmpRoadAddress, _tmpExits, _tmpFacilities, _tmpFacilities2, _tmpRegion);
                  } else {
                     // No station with that code in the region gives null.
                     r = null;
                  }
               } finally {
                  _statement.close();
               }

               return r;
            }
            // Looks up the runtime record from start code argument to end code qualifier. It
            // returns a RuntimeEntity or null.
            case 2: {
               SqlDatabase _connection = (SqlDatabase)input;
               // This SQL has no region filter, and direction matters. Swapping argument and
               // qualifier looks up the reverse pair of codes, which may be a different row or
               // none at all.
               SqlStatement _statement = _connection.compileStatement("SELECT *\nFROM tb_runtime\nWHERE start_code=?\nAND end_code=?");

               RuntimeEntity r;
               try {
                  _statement.bindString(1, argument);
                  _statement.bindString(2, qualifier);
                  // Only six columns are mapped here, and they are looked up by name like the
                  // station columns.
                  int _cursorIndexOfRuntimeId = StatementColumns.getColumnIndex(_statement, "runtime_id");
                  int _cursorIndexOfStartCode = StatementColumns.getColumnIndex(_statement, "start_code");
                  int _cursorIndexOfEndCode = StatementColumns.getColumnIndex(_statement, "end_code");
                  int _cursorIndexOfTime = StatementColumns.getColumnIndex(_statement, "time");
                  int _cursorIndexOfUpDown = StatementColumns.getColumnIndex(_statement, "up_down");
                  int _cursorIndexOfRegion = StatementColumns.getColumnIndex(_statement, "region");
                  if (_statement.step()) {
                     // runtime_id is read as a primitive long with no isNull check, so the mapping
                     // assumes every runtime row has an id.
                     long _tmpRuntimeId = _statement.getLong(_cursorIndexOfRuntimeId);
                     String _tmpStartCode;
                     if (_statement.isNull(_cursorIndexOfStartCode)) {
                        _tmpStartCode = null;
                     } else {
                        _tmpStartCode = _statement.getString(_cursorIndexOfStartCode);
                     }

                     String _tmpEndCode;
                     if (_statement.isNull(_cursorIndexOfEndCode)) {
                        _tmpEndCode = null;
                     } else {
                        _tmpEndCode = _statement.getString(_cursorIndexOfEndCode);
                     }

                     // Because one branch of the conditional is the literal null and the other an
                     // int, the expression has type Integer, so null is kept and never unboxed.
                     // The long-to-int cast expects values inside int range: a stored time of 150
                     // becomes Integer 150.
                     Integer _tmpTime = _statement.isNull(_cursorIndexOfTime) ? null : (int)_statement.getLong(_cursorIndexOfTime);
                     String _tmpUpDown;
                     if (_statement.isNull(_cursorIndexOfUpDown)) {
                        _tmpUpDown = null;
                     } else {
                        _tmpUpDown = _statement.getString(_cursorIndexOfUpDown);
                     }

                     // region is read unguarded, unlike start_code, end_code and up_down.
                     String _tmpRegion = _statement.getString(_cursorIndexOfRegion);
                     // The arguments follow the RuntimeEntity parameter order: id, start, end,
                     // time, direction, region.
                     r = new RuntimeEntity(_tmpRuntimeId, _tmpStartCode, _tmpEndCode, _tmpTime, _tmpUpDown, _tmpRegion);
                  } else {
                     // No runtime row for that pair of codes gives null, so callers need a
                     // fallback for unknown pairs.
                     r = null;
                  }
               } finally {
                  _statement.close();
               }

               return r;
            }
            // Cases 3 to 5 hand off to the private helpers with the same input cast. Their
            // declared checked exceptions are allowed here because the enclosing try catches
            // Throwable.
            case 3:
               return findStationByNameAndLine((SqlDatabase)input);
            case 4:
               return findStationsInSameDivision((SqlDatabase)input);
            case 5:
               return findStationByName((SqlDatabase)input);
            // Finds the map row whose code equals argument and whose type equals qualifier. It
            // returns one StationMapEntity or null.
            case 6: {
               SqlDatabase _connection = (SqlDatabase)input;
               // Only code and type filter the rows. With no region condition, the result depends
               // on codes being distinct per type.
               SqlStatement _statement = _connection.compileStatement("SELECT * FROM tb_station_map WHERE code = ? AND type = ?");

               StationMapEntity r;
               try {
                  _statement.bindString(1, argument);
                  _statement.bindString(2, qualifier);
                  int _cursorIndexOfCode = StatementColumns.getColumnIndex(_statement, "code");
                  int _cursorIndexOfX = StatementColumns.getColumnIndex(_statement, "x");
                  int _cursorIndexOfY = StatementColumns.getColumnIndex(_statement, "y");
                  int _cursorIndexOfType = StatementColumns.getColumnIndex(_statement, "type");
                  if (_statement.step()) {
                     String _tmpCode = _statement.getString(_cursorIndexOfCode);
                     // x and y are read as longs and narrowed to int without an isNull check. The
                     // mapping expects both to be present and within int range, for example a
                     // stored 320 becomes 320.
                     int _tmpX = (int)_statement.getLong(_cursorIndexOfX);
                     int _tmpY = (int)_statement.getLong(_cursorIndexOfY);
                     String _tmpType = _statement.getString(_cursorIndexOfType);
                     r = new StationMapEntity(_tmpCode, _tmpX, _tmpY, _tmpType);
                  } else {
                     // No map row for that code and type gives null.
                     r = null;
                  }
               } finally {
                  _statement.close();
               }

               return r;
            }
            // Lists the statn_nm values recorded for original name argument in region qualifier.
            // It returns a List of String.
            case 7: {
               SqlDatabase _connection = (SqlDatabase)input;
               // GROUP BY on the only selected column collapses repeated names into one row each,
               // so the list has no duplicates. With no ORDER BY, the order of names is left to
               // the database.
               SqlStatement _statement = _connection.compileStatement("SELECT statn_nm FROM tb_realtime_station WHERE original_name = ? AND region = ? GROUP BY statn_nm");

               List<String> _resultList;
               try {
                  _statement.bindString(1, argument);
                  _statement.bindString(2, qualifier);
                  List<String> _result = new ArrayList<>();

                  while(_statement.step()) {
                     // Reads column 0 by position because statn_nm is the only column selected, so
                     // no name lookup is needed. Changing the SELECT list would shift this index.
                     _result.add(_statement.getString(0));
                  }

                  // An empty list, not null, is returned when the original name has no entries.
                  _resultList = _result;
               } finally {
                  _statement.close();
               }

               return _resultList;
            }
            // Reached by any queryType other than 0 to 7. Joins each station in region argument
            // whose toilet_position_type is one of two text codes to its map row of type
            // qualifier, and returns a List of StationMapEntity.
            default: {
               SqlDatabase _connection = (SqlDatabase)input;
               // Unlike the other queries, argument is the region here and qualifier the map type.
               // The two codes are compared as quoted text, so the column is matched as a string.
               // B.* limits the output to map columns, which is why only four indexes are looked
               // up.
               SqlStatement _statement = _connection.compileStatement("SELECT B.*\nFROM tb_station A, tb_station_map B\nWHERE \n\tA.code = B.code\n\tAND A.region = ? \n\tAND (A.toilet_position_type = '1' OR A.toilet_position_type = '4')\n\tAND B.type = ?");

               List<StationMapEntity> _resultList;
               try {
                  _statement.bindString(1, argument);
                  _statement.bindString(2, qualifier);
                  // Names are looked up against the B.* output columns, so "code" refers to the
                  // map table's code, which the join makes equal to the station's code.
                  int _cursorIndexOfCode = StatementColumns.getColumnIndex(_statement, "code");
                  int _cursorIndexOfX = StatementColumns.getColumnIndex(_statement, "x");
                  int _cursorIndexOfY = StatementColumns.getColumnIndex(_statement, "y");
                  int _cursorIndexOfType = StatementColumns.getColumnIndex(_statement, "type");
                  List<StationMapEntity> _result = new ArrayList<>();

                  // Each joined row becomes one entity. A map row that joins to more than one
                  // matching station row therefore appears once per such row.
                  while(_statement.step()) {
                     String _tmpCode = _statement.getString(_cursorIndexOfCode);
                     int _tmpX = (int)_statement.getLong(_cursorIndexOfX);
                     int _tmpY = (int)_statement.getLong(_cursorIndexOfY);
                     String _tmpType = _statement.getString(_cursorIndexOfType);
                     _result.add(new StationMapEntity(_tmpCode, _tmpX, _tmpY, _tmpType));
                  }

                  _resultList = _result;
               } finally {
                  // As in every branch, the statement is closed in finally before the list is
                  // returned or an exception leaves.
                  _statement.close();
               }

               return _resultList;
            }
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked never returns normally. Writing throw in front of the call tells the
         // compiler this path ends, so invoke needs no return after the try, and the original
         // exception, not a wrapper, reaches the caller.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any exception from the query helpers as-is, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to the type parameter is erased and does nothing at runtime. Because T is
      // inferred as an unchecked type at the call site, the compiler does not require invoke to
      // declare checked exceptions, while the same exception object, with its own stack trace, is
      // thrown.
      throw (T) thrown;
   }
}
