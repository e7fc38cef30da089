/*
 * Runs one-parameter SQL statements against two groups of tables: station, realtime, get-off,
 * runtime and bookmark tables, and WorkManager's workspec, dependency, workname, worktag,
 * Preference, SystemIdInfo and WorkProgress tables. An integer code chooses the statement. Each
 * instance pairs one string with one code. For every SQL case, invoke casts its input to
 * SqlDatabase, compiles the statement and binds the string at position 1, then steps through the
 * rows and maps them to entities, lists, one value or Unit, closing the statement in a finally
 * block. Case 3 compares against a RequestWrapper and case 13 joins Strings instead; any throwable
 * leaves unchanged through a generic rethrow helper.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.GetOffEntity;
import com.dormeno.subway.data.db.entity.RealtimeStationEntity;
import com.dormeno.subway.data.db.entity.RuntimeEntity;
import com.dormeno.subway.data.db.entity.StationEntity;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * An instance is fixed to one query code and one value once built. Neither field changes
 * afterwards, and case 13 edits only a local copy, so the same instance can be invoked many times
 * with different inputs and gives the same kind of result each time.
 */
public final class DatabaseQuery implements ValueMapper {

    /**
     * Chooses the switch branch in invoke. Codes 0 through 28 each have their own case, and every
     * other value, negative ones included, runs the default tag query.
     */
    public final int queryType;
    /**
     * Bound as parameter 1 of every SQL statement. Case 3 compares it for equality and case 13
     * uses it as the starting text. Case 6 binds it as a LIKE pattern, so any wildcards must
     * already be part of it.
     */
    public final String argument;

    /**
     * The parameter order is the value first, then the query code, the reverse of the field order
     * above. Nothing is checked here, so a code or value that does not fit only shows up when
     * invoke runs.
     */
    public DatabaseQuery(String argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    /**
     * The expected input type depends on the case: SqlDatabase for every SQL case, RequestWrapper
     * for case 3 and String for case 13. Passing the wrong type throws ClassCastException inside
     * the try, and the catch passes it on with its own type.
     */
    @Override
    public final Object invoke(Object arg0) {
        // The whole switch sits inside one try so that any Throwable, checked or unchecked, leaves
        // through rethrow without being wrapped in another exception.
        try {
            // Local copy of the field. Case 13 reassigns this local and never the final field, so
            // every call starts again from the constructor value.
            String argument = this.argument;

            switch (queryType) {
                // Tells whether any dependency row names the argument as its prerequisite.
                // COUNT(*)>0 makes SQLite return one row holding 1 or 0, so two matching rows
                // still give 1 and the result true.
                case 0: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement(
                            "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        // Position 1 is the only ? placeholder, since SQLite numbers bind
                        // parameters from 1, not 0.
                        statement.bindString(1, argument);

                        boolean result = false;
                        // An aggregate without GROUP BY yields exactly one row, so step succeeds
                        // and the computed value replaces the false default.
                        if (statement.step()) {
                            result = (int) statement.getLong(0) != 0;
                        }

                        return result;
                    } finally {
                        // Closing in finally releases the compiled statement whether the branch
                        // returns or throws. Every query in this class follows the same order of
                        // compile, bind, step and close.
                        statement.close();
                    }
                }

                // Lists the work_spec_id of every dependency row whose prerequisite is the
                // argument. There is no ORDER BY, so the order is whatever SQLite returns. No
                // match gives an empty list, never null.
                case 1: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement(
                            "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindString(1, argument);

                        List<String> result = new ArrayList<String>();
                        // Each call to step moves to the next row and returns false after the last
                        // one, so column 0 of each row is read exactly once.
                        while (statement.step()) {
                            String item = statement.getString(0);
                            result.add(item);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Returns true when none of the argument's prerequisites has a state other than 2.
                // With prerequisites in states 2 and 1 the count is 1, the comparison yields 0 and
                // the result is false. With no dependency rows at all the count is 0 and the
                // result is true.
                case 2: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement(
                            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=?"
                                    + " AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindString(1, argument);

                        boolean result = false;
                        if (statement.step()) {
                            result = (int) statement.getLong(0) != 0;
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // The only case that does not touch a database. arg0 must be a RequestWrapper, and
                // the result tells whether its value equals the argument.
                case 3: {
                    RequestWrapper requestWrapper = (RequestWrapper) arg0;
                    // Intrinsics.areEqual is null-safe: two nulls are equal, one null against a
                    // string is not, and otherwise String.equals decides, so the match is
                    // case-sensitive.
                    return Intrinsics.areEqual(requestWrapper.value, argument);
                }

                // Loads every tb_station row for the given region as a list of StationEntity. A
                // region with no rows gives an empty list.
                case 4: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement("SELECT * FROM tb_station WHERE region = ?");
                    try {
                        statement.bindString(1, argument);

                        // Every column position is looked up by name before the first step. If any
                        // of these names is missing from the result set, getColumnIndexOrThrow
                        // throws at this point and no row is read. The finally block still closes
                        // the statement, and the catch in invoke passes the exception on.
                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int lineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "line");
                        int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ex_code");
                        int staionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int staionSubIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_name");
                        int staionDivisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "division_name");
                        int engNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "en_name");
                        int chnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zh_name");
                        int jpnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ja_name");
                        int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                        int lngIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                        int telIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tel_num");
                        int descIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "desc");
                        int upIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "up_code");
                        int downIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "down_code");
                        int facilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform");
                        int facilityTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform_type");
                        int fallingDoorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "falling_door");
                        int fallingDoorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "falling_door_type");
                        int toiletPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toilet_position");
                        int toiletPositionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toilet_position_type");
                        int crossingPossibleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "crossing_possible");
                        int crossingPossibleTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "crossing_possible_type");
                        int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                        int roadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roadAddress");
                        int exitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exits");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facilities");
                        int subTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facilities_2");
                        int regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "region");

                        List<StationEntity> result = new ArrayList<StationEntity>();
                        while (statement.step()) {
                            // code, line, name and region are read with no isNull check. The other
                            // text columns and the two coordinates become null whenever the column
                            // holds SQL NULL.
                            String tmpCode = statement.getString(codeIndex);
                            String tmpLine = statement.getString(lineIndex);
                            String tmpExCode;
                            if (statement.isNull(subIdIndex)) {
                                tmpExCode = null;
                            } else {
                                tmpExCode = statement.getString(subIdIndex);
                            }
                            String tmpName = statement.getString(staionNameIndex);
                            String tmpSub;
                            if (statement.isNull(staionSubIndex)) {
                                tmpSub = null;
                            } else {
                                tmpSub = statement.getString(staionSubIndex);
                            }
                            String tmpDivision;
                            if (statement.isNull(staionDivisionIndex)) {
                                tmpDivision = null;
                            } else {
                                tmpDivision = statement.getString(staionDivisionIndex);
                            }
                            String tmpEn;
                            if (statement.isNull(engNameIndex)) {
                                tmpEn = null;
                            } else {
                                tmpEn = statement.getString(engNameIndex);
                            }
                            String tmpCh;
                            if (statement.isNull(chnNameIndex)) {
                                tmpCh = null;
                            } else {
                                tmpCh = statement.getString(chnNameIndex);
                            }
                            String tmpJa;
                            if (statement.isNull(jpnNameIndex)) {
                                tmpJa = null;
                            } else {
                                tmpJa = statement.getString(jpnNameIndex);
                            }
                            // Latitude and longitude are boxed Double, so a NULL coordinate stays
                            // null instead of turning into 0.0.
                            Double tmpLat;
                            if (statement.isNull(latIndex)) {
                                tmpLat = null;
                            } else {
                                tmpLat = statement.getDouble(latIndex);
                            }
                            Double tmpLng;
                            if (statement.isNull(lngIndex)) {
                                tmpLng = null;
                            } else {
                                tmpLng = statement.getDouble(lngIndex);
                            }
                            String tmpTel;
                            if (statement.isNull(telIndex)) {
                                tmpTel = null;
                            } else {
                                tmpTel = statement.getString(telIndex);
                            }
                            String tmpDesc;
                            if (statement.isNull(descIndex)) {
                                tmpDesc = null;
                            } else {
                                tmpDesc = statement.getString(descIndex);
                            }
                            String tmpUp;
                            if (statement.isNull(upIndex)) {
                                tmpUp = null;
                            } else {
                                tmpUp = statement.getString(upIndex);
                            }
                            String tmpDown;
                            if (statement.isNull(downIndex)) {
                                tmpDown = null;
                            } else {
                                tmpDown = statement.getString(downIndex);
                            }
                            String tmpFacility;
                            if (statement.isNull(facilityIndex)) {
                                tmpFacility = null;
                            } else {
                                tmpFacility = statement.getString(facilityIndex);
                            }
                            String tmpFacilityType;
                            if (statement.isNull(facilityTypeIndex)) {
                                tmpFacilityType = null;
                            } else {
                                tmpFacilityType = statement.getString(facilityTypeIndex);
                            }
                            String tmpFallingDoor;
                            if (statement.isNull(fallingDoorIndex)) {
                                tmpFallingDoor = null;
                            } else {
                                tmpFallingDoor = statement.getString(fallingDoorIndex);
                            }
                            String tmpFallingDoorType;
                            if (statement.isNull(fallingDoorTypeIndex)) {
                                tmpFallingDoorType = null;
                            } else {
                                tmpFallingDoorType = statement.getString(fallingDoorTypeIndex);
                            }
                            String tmpToiletPosition;
                            if (statement.isNull(toiletPositionIndex)) {
                                tmpToiletPosition = null;
                            } else {
                                tmpToiletPosition = statement.getString(toiletPositionIndex);
                            }
                            String tmpToiletPositionType;
                            if (statement.isNull(toiletPositionTypeIndex)) {
                                tmpToiletPositionType = null;
                            } else {
                                tmpToiletPositionType = statement.getString(toiletPositionTypeIndex);
                            }
                            String tmpCrossingPossible;
                            if (statement.isNull(crossingPossibleIndex)) {
                                tmpCrossingPossible = null;
                            } else {
                                tmpCrossingPossible = statement.getString(crossingPossibleIndex);
                            }
                            String tmpCrossingPossibleType;
                            if (statement.isNull(crossingPossibleTypeIndex)) {
                                tmpCrossingPossibleType = null;
                            } else {
                                tmpCrossingPossibleType = statement.getString(crossingPossibleTypeIndex);
                            }
                            String tmpAddress;
                            if (statement.isNull(addressIndex)) {
                                tmpAddress = null;
                            } else {
                                tmpAddress = statement.getString(addressIndex);
                            }
                            String tmpRoad;
                            if (statement.isNull(roadIndex)) {
                                tmpRoad = null;
                            } else {
                                tmpRoad = statement.getString(roadIndex);
                            }
                            String tmpExit;
                            if (statement.isNull(exitIndex)) {
                                tmpExit = null;
                            } else {
                                tmpExit = statement.getString(exitIndex);
                            }
                            String tmpType;
                            if (statement.isNull(typeIndex)) {
                                tmpType = null;
                            } else {
                                tmpType = statement.getString(typeIndex);
                            }
                            String tmpSubType;
                            if (statement.isNull(subTypeIndex)) {
                                tmpSubType = null;
                            } else {
                                tmpSubType = statement.getString(subTypeIndex);
                            }
                            String tmpRegion = statement.getString(regionIndex);

                            // The constructor takes 29 values by position. This order must follow
                            // StationEntity's parameter order, because most neighbouring
                            // parameters are Strings and a swapped pair would still compile.
                            StationEntity item = new StationEntity(tmpCode, tmpLine,
                                    tmpExCode, tmpName, tmpSub, tmpDivision, tmpEn, tmpCh, tmpJa,
                                    tmpLat, tmpLng, tmpTel, tmpDesc, tmpUp, tmpDown, tmpFacility,
                                    tmpFacilityType, tmpFallingDoor, tmpFallingDoorType,
                                    tmpToiletPosition, tmpToiletPositionType, tmpCrossingPossible,
                                    tmpCrossingPossibleType, tmpAddress, tmpRoad, tmpExit, tmpType,
                                    tmpSubType, tmpRegion);
                            result.add(item);
                        }

                        // The list holds one entity per row in SQLite's row order, and is empty
                        // rather than null when nothing matched.
                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Looks up one realtime station by exact statn_nm. The region is fixed to the
                // literal "Se" instead of coming from the argument. The result is null when
                // nothing matches.
                case 5: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement(
                            "SELECT * FROM tb_realtime_station WHERE statn_nm = ?"
                                    + " AND region = ?");
                    try {
                        statement.bindString(1, argument);
                        // Parameter 2 is the fixed literal, so this case cannot look in any other
                        // region. Only parameter 1 comes from the instance.
                        statement.bindString(2, "Se");

                        int realtimeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "realtime_id");
                        int subwayIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subway_id");
                        int statnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statn_id");
                        int statnNmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statn_nm");
                        int originalNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_name");
                        int regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "region");

                        RealtimeStationEntity result = null;
                        // Only the first row is mapped, even if several rows share the name. With
                        // no ORDER BY, SQLite decides which row comes first.
                        if (statement.step()) {
                            // realtime_id is read as a primitive long with no NULL check. The four
                            // text columns after it may be null, and region is read directly.
                            long tmpRealtimeId = statement.getLong(realtimeIdIndex);
                            String tmpSubwayId;
                            if (statement.isNull(subwayIdIndex)) {
                                tmpSubwayId = null;
                            } else {
                                tmpSubwayId = statement.getString(subwayIdIndex);
                            }
                            String tmpStatnId;
                            if (statement.isNull(statnIdIndex)) {
                                tmpStatnId = null;
                            } else {
                                tmpStatnId = statement.getString(statnIdIndex);
                            }
                            String tmpStatnNm;
                            if (statement.isNull(statnNmIndex)) {
                                tmpStatnNm = null;
                            } else {
                                tmpStatnNm = statement.getString(statnNmIndex);
                            }
                            String tmpOriginalName;
                            if (statement.isNull(originalNameIndex)) {
                                tmpOriginalName = null;
                            } else {
                                tmpOriginalName = statement.getString(originalNameIndex);
                            }
                            String tmpRegion = statement.getString(regionIndex);
                            result = new RealtimeStationEntity(tmpRealtimeId, tmpSubwayId, tmpStatnId,
                                    tmpStatnNm, tmpOriginalName, tmpRegion);
                        }

                        // A null result means no row matched the name within the fixed region.
                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Same mapping as case 5, but the name is compared with LIKE, and the argument is
                // the pattern itself. A prefix match needs a pattern such as "Ab%". With no
                // wildcard only the whole name matches, and SQLite's default LIKE ignores case for
                // ASCII letters.
                case 6: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement(
                            "SELECT * FROM tb_realtime_station WHERE statn_nm like ?"
                                    + " AND region = ?");
                    try {
                        statement.bindString(1, argument);
                        statement.bindString(2, "Se");

                        int realtimeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "realtime_id");
                        int subwayIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subway_id");
                        int statnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statn_id");
                        int statnNmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statn_nm");
                        int originalNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_name");
                        int regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "region");

                        RealtimeStationEntity result = null;
                        // As in case 5, only one row becomes an entity, so a broad pattern that
                        // matches many stations still returns a single result.
                        if (statement.step()) {
                            long tmpRealtimeId = statement.getLong(realtimeIdIndex);
                            String tmpSubwayId;
                            if (statement.isNull(subwayIdIndex)) {
                                tmpSubwayId = null;
                            } else {
                                tmpSubwayId = statement.getString(subwayIdIndex);
                            }
                            String tmpStatnId;
                            if (statement.isNull(statnIdIndex)) {
                                tmpStatnId = null;
                            } else {
                                tmpStatnId = statement.getString(statnIdIndex);
                            }
                            String tmpStatnNm;
                            if (statement.isNull(statnNmIndex)) {
                                tmpStatnNm = null;
                            } else {
                                tmpStatnNm = statement.getString(statnNmIndex);
                            }
                            String tmpOriginalName;
                            if (statement.isNull(originalNameIndex)) {
                                tmpOriginalName = null;
                            } else {
                                tmpOriginalName = statement.getString(originalNameIndex);
                            }
                            String tmpRegion = statement.getString(regionIndex);
                            result = new RealtimeStationEntity(tmpRealtimeId, tmpSubwayId, tmpStatnId,
                                    tmpStatnNm, tmpOriginalName, tmpRegion);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Fetches the tb_get_off row for one station code as a GetOffEntity, or null when
                // the code has no row.
                case 7: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement("SELECT * FROM tb_get_off WHERE code = ?");
                    try {
                        statement.bindString(1, argument);

                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int lineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "line");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int upDoorEntityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "up_door");
                        int downDoorEntityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "down_door");
                        int regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "region");

                        GetOffEntity result = null;
                        if (statement.step()) {
                            // code, line and name are read directly. The up_door and down_door
                            // texts may be null and are passed on as raw strings without any
                            // parsing.
                            String tmpCode = statement.getString(codeIndex);
                            String tmpLine = statement.getString(lineIndex);
                            String tmpName = statement.getString(nameIndex);
                            String tmpUpDoorEntity;
                            if (statement.isNull(upDoorEntityIndex)) {
                                tmpUpDoorEntity = null;
                            } else {
                                tmpUpDoorEntity = statement.getString(upDoorEntityIndex);
                            }
                            String tmpDownDoorEntity;
                            if (statement.isNull(downDoorEntityIndex)) {
                                tmpDownDoorEntity = null;
                            } else {
                                tmpDownDoorEntity = statement.getString(downDoorEntityIndex);
                            }
                            String tmpRegion = statement.getString(regionIndex);
                            result = new GetOffEntity(tmpCode, tmpLine, tmpName, tmpUpDoorEntity,
                                    tmpDownDoorEntity, tmpRegion);
                        }

                        // Only the first matching row counts, because the branch steps once with
                        // if, not while.
                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Uses the same statement and the same row mapping as case 4, so for the same
                // region both codes return lists with the same contents in the same order.
                case 8: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement("SELECT * FROM tb_station WHERE region = ?");
                    try {
                        statement.bindString(1, argument);

                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int lineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "line");
                        int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ex_code");
                        int staionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int staionSubIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_name");
                        int staionDivisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "division_name");
                        int engNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "en_name");
                        int chnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zh_name");
                        int jpnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ja_name");
                        int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                        int lngIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                        int telIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tel_num");
                        int descIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "desc");
                        int upIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "up_code");
                        int downIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "down_code");
                        int facilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform");
                        int facilityTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform_type");
                        int fallingDoorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "falling_door");
                        int fallingDoorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "falling_door_type");
                        int toiletPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toilet_position");
                        int toiletPositionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toilet_position_type");
                        int crossingPossibleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "crossing_possible");
                        int crossingPossibleTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "crossing_possible_type");
                        int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                        int roadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roadAddress");
                        int exitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exits");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facilities");
                        int subTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facilities_2");
                        int regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "region");

                        List<StationEntity> result = new ArrayList<StationEntity>();
                        // Each row builds a new StationEntity. The list keeps SQLite's row order
                        // because the query has no ORDER BY.
                        while (statement.step()) {
                            String tmpCode = statement.getString(codeIndex);
                            String tmpLine = statement.getString(lineIndex);
                            String tmpExCode;
                            if (statement.isNull(subIdIndex)) {
                                tmpExCode = null;
                            } else {
                                tmpExCode = statement.getString(subIdIndex);
                            }
                            String tmpName = statement.getString(staionNameIndex);
                            String tmpSub;
                            if (statement.isNull(staionSubIndex)) {
                                tmpSub = null;
                            } else {
                                tmpSub = statement.getString(staionSubIndex);
                            }
                            String tmpDivision;
                            if (statement.isNull(staionDivisionIndex)) {
                                tmpDivision = null;
                            } else {
                                tmpDivision = statement.getString(staionDivisionIndex);
                            }
                            String tmpEn;
                            if (statement.isNull(engNameIndex)) {
                                tmpEn = null;
                            } else {
                                tmpEn = statement.getString(engNameIndex);
                            }
                            String tmpCh;
                            if (statement.isNull(chnNameIndex)) {
                                tmpCh = null;
                            } else {
                                tmpCh = statement.getString(chnNameIndex);
                            }
                            String tmpJa;
                            if (statement.isNull(jpnNameIndex)) {
                                tmpJa = null;
                            } else {
                                tmpJa = statement.getString(jpnNameIndex);
                            }
                            Double tmpLat;
                            if (statement.isNull(latIndex)) {
                                tmpLat = null;
                            } else {
                                tmpLat = statement.getDouble(latIndex);
                            }
                            Double tmpLng;
                            if (statement.isNull(lngIndex)) {
                                tmpLng = null;
                            } else {
                                tmpLng = statement.getDouble(lngIndex);
                            }
                            String tmpTel;
                            if (statement.isNull(telIndex)) {
                                tmpTel = null;
                            } else {
                                tmpTel = statement.getString(telIndex);
                            }
                            String tmpDesc;
                            if (statement.isNull(descIndex)) {
                                tmpDesc = null;
                            } else {
                                tmpDesc = statement.getString(descIndex);
                            }
                            String tmpUp;
                            if (statement.isNull(upIndex)) {
                                tmpUp = null;
                            } else {
                                tmpUp = statement.getString(upIndex);
                            }
                            String tmpDown;
                            if (statement.isNull(downIndex)) {
                                tmpDown = null;
                            } else {
                                tmpDown = statement.getString(downIndex);
                            }
                            String tmpFacility;
                            if (statement.isNull(facilityIndex)) {
                                tmpFacility = null;
                            } else {
                                tmpFacility = statement.getString(facilityIndex);
                            }
                            String tmpFacilityType;
                            if (statement.isNull(facilityTypeIndex)) {
                                tmpFacilityType = null;
                            } else {
                                tmpFacilityType = statement.getString(facilityTypeIndex);
                            }
                            String tmpFallingDoor;
                            if (statement.isNull(fallingDoorIndex)) {
                                tmpFallingDoor = null;
                            } else {
                                tmpFallingDoor = statement.getString(fallingDoorIndex);
                            }
                            String tmpFallingDoorType;
                            if (statement.isNull(fallingDoorTypeIndex)) {
                                tmpFallingDoorType = null;
                            } else {
                                tmpFallingDoorType = statement.getString(fallingDoorTypeIndex);
                            }
                            String tmpToiletPosition;
                            if (statement.isNull(toiletPositionIndex)) {
                                tmpToiletPosition = null;
                            } else {
                                tmpToiletPosition = statement.getString(toiletPositionIndex);
                            }
                            String tmpToiletPositionType;
                            if (statement.isNull(toiletPositionTypeIndex)) {
                                tmpToiletPositionType = null;
                            } else {
                                tmpToiletPositionType = statement.getString(toiletPositionTypeIndex);
                            }
                            String tmpCrossingPossible;
                            if (statement.isNull(crossingPossibleIndex)) {
                                tmpCrossingPossible = null;
                            } else {
                                tmpCrossingPossible = statement.getString(crossingPossibleIndex);
                            }
                            String tmpCrossingPossibleType;
                            if (statement.isNull(crossingPossibleTypeIndex)) {
                                tmpCrossingPossibleType = null;
                            } else {
                                tmpCrossingPossibleType = statement.getString(crossingPossibleTypeIndex);
                            }
                            String tmpAddress;
                            if (statement.isNull(addressIndex)) {
                                tmpAddress = null;
                            } else {
                                tmpAddress = statement.getString(addressIndex);
                            }
                            String tmpRoad;
                            if (statement.isNull(roadIndex)) {
                                tmpRoad = null;
                            } else {
                                tmpRoad = statement.getString(roadIndex);
                            }
                            String tmpExit;
                            if (statement.isNull(exitIndex)) {
                                tmpExit = null;
                            } else {
                                tmpExit = statement.getString(exitIndex);
                            }
                            String tmpType;
                            if (statement.isNull(typeIndex)) {
                                tmpType = null;
                            } else {
                                tmpType = statement.getString(typeIndex);
                            }
                            String tmpSubType;
                            if (statement.isNull(subTypeIndex)) {
                                tmpSubType = null;
                            } else {
                                tmpSubType = statement.getString(subTypeIndex);
                            }
                            // region is read without an isNull check, and its value equals the
                            // bound argument because the WHERE clause filters on it.
                            String tmpRegion = statement.getString(regionIndex);

                            StationEntity item = new StationEntity(tmpCode, tmpLine,
                                    tmpExCode, tmpName, tmpSub, tmpDivision, tmpEn, tmpCh, tmpJa,
                                    tmpLat, tmpLng, tmpTel, tmpDesc, tmpUp, tmpDown, tmpFacility,
                                    tmpFacilityType, tmpFallingDoor, tmpFallingDoorType,
                                    tmpToiletPosition, tmpToiletPositionType, tmpCrossingPossible,
                                    tmpCrossingPossibleType, tmpAddress, tmpRoad, tmpExit, tmpType,
                                    tmpSubType, tmpRegion);
                            result.add(item);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Lists every tb_runtime row for the region as RuntimeEntity objects. A region
                // with no rows gives an empty list.
                case 9: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement("SELECT * FROM tb_runtime WHERE region = ?");
                    try {
                        statement.bindString(1, argument);

                        int runtimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "runtime_id");
                        int startCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_code");
                        int endCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_code");
                        // The column strings decide the mapping, not the variable names. time is
                        // read as a nullable integer, up_down and region as text, and they reach
                        // the constructor in that order after runtime_id, start_code and end_code.
                        int weekIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int upDownIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "up_down");
                        int dataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "region");

                        List<RuntimeEntity> result = new ArrayList<RuntimeEntity>();
                        while (statement.step()) {
                            long tmpRuntimeId = statement.getLong(runtimeIndex);

                            String tmpStartCode;
                            if (statement.isNull(startCodeIndex)) {
                                tmpStartCode = null;
                            } else {
                                tmpStartCode = statement.getString(startCodeIndex);
                            }
                            String tmpEndCode;
                            if (statement.isNull(endCodeIndex)) {
                                tmpEndCode = null;
                            } else {
                                tmpEndCode = statement.getString(endCodeIndex);
                            }
                            Integer tmpSequence;
                            if (statement.isNull(weekIndex)) {
                                tmpSequence = null;
                            } else {
                                // Narrowing to int keeps only the low 32 bits, so a stored
                                // 4294967297 would arrive as 1. Values within int range pass
                                // through unchanged.
                                tmpSequence = (int) statement.getLong(weekIndex);
                            }
                            String tmpTime;
                            if (statement.isNull(upDownIndex)) {
                                tmpTime = null;
                            } else {
                                tmpTime = statement.getString(upDownIndex);
                            }
                            // region is read with no NULL check and is the last constructor
                            // argument.
                            String tmpRuntime = statement.getString(dataIndex);
                            RuntimeEntity item = new RuntimeEntity(tmpRuntimeId, tmpStartCode,
                                    tmpEndCode, tmpSequence, tmpTime, tmpRuntime);
                            result.add(item);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Codes 10 through 28 hand off to private helpers. Each helper gets arg0 unchanged
                // and casts it itself, so the input type rules match the inline SQL cases and any
                // exception still reaches the catch below.
                case 10:
                    return queryStationByCode(arg0);

                case 11:
                    return queryDuplicateDivisionNames(arg0);

                case 12:
                    return queryPreferenceLong(arg0);

                case 13: {
                    // Either takes the piece when it is at least as long as the text, or appends it
                    String str = (String) arg0;
                    // isBlank is true for an empty string or one made only of whitespace. With
                    // argument "ab", the blank "   " (length 3) replaces it and " " (length 1)
                    // leaves "ab". Any non-blank piece is appended, so "c" gives "abc".
                    if (StringsKt.isBlank(str)) {
                        if (str.length() >= argument.length()) {
                            argument = str;
                        }
                    } else {
                        argument = argument.concat(str);
                    }
                    // Only the local copy changed, so the next call on this instance starts again
                    // from the constructor value.
                    return argument;
                }

                case 14:
                    return deleteSystemIdInfo(arg0);

                case 15:
                    return queryMarkedBookmarks(arg0);

                case 16:
                    return queryUnmarkedBookmarks(arg0);

                case 17:
                    return queryWorkNames(arg0);

                case 18:
                    return deleteWorkProgress(arg0);

                case 19:
                    return queryWorkSpecById(arg0);

                case 20:
                    return queryWorkStateById(arg0);

                case 21:
                    return queryUnfinishedIdsByName(arg0);

                case 22:
                    return updateStopReasonAndState(arg0);

                case 23:
                    return resetRunAttemptCount(arg0);

                case 24:
                    return incrementPeriodCount(arg0);

                case 25:
                    return queryPrerequisiteOutputs(arg0);

                case 26:
                    return incrementRunAttemptCount(arg0);

                case 27:
                    return deleteWorkSpec(arg0);

                case 28:
                    return queryIdAndStateByName(arg0);

                // Every queryType not matched above lands here, including negative values and
                // values above 28. DISTINCT keeps one copy of each repeated tag, and the list is
                // empty when the work spec has no tags.
                default: {
                    SqlStatement statement = ((SqlDatabase) arg0).compileStatement("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    try {
                        statement.bindString(1, argument);

                        List<String> result = new ArrayList<String>();
                        while (statement.step()) {
                            String item = statement.getString(0);
                            result.add(item);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable t) {
            // rethrow never returns normally. The throw in front only tells the compiler that this
            // path ends, so no return value is needed after the catch.
            throw rethrow(t);
        }
    }

    /**
     * Reads the long_value stored under the given key and returns it boxed. The result is null
     * when the key has no row or when the column is SQL NULL, so callers can tell a missing value
     * from a stored 0.
     */
    private Object queryPreferenceLong(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        // The backticks quote key as a column identifier, since KEY is on SQLite's keyword list.
        SqlStatement statement = database.compileStatement("SELECT long_value FROM Preference where `key`=?");
        try {
            statement.bindString(1, argument);

            Long result = null;
            if (statement.step()) {
                // A row whose value is NULL is treated the same as having no row at all.
                if (!statement.isNull(0)) {
                    result = statement.getLong(0);
                }
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes every SystemIdInfo row for the work spec id given as the argument.
     */
    private Object deleteSystemIdInfo(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.bindString(1, argument);

            // A DELETE yields no result rows, so one step runs it to completion.
            statement.step();
            // Returns Unit.INSTANCE however many rows were deleted, none included.
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Lists the region's bookmarks whose marked column holds any non-NULL value, newest
     * create_time first, at most 500 rows.
     */
    private Object queryMarkedBookmarks(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        // LIMIT applies after ORDER BY. With 600 matching rows, the 500 with the latest
        // create_time are returned and the 100 oldest are dropped.
        SqlStatement statement = database.compileStatement("SELECT * FROM tb_bookmark WHERE metro_region = ? and marked is not null ORDER BY create_time DESC LIMIT 500");

        try {
            statement.bindString(1, argument);

            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmark_id");
            int fromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "src_station_code");
            int midIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "via_station_code");
            int destIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "des_station_code");
            int markIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marked");
            int createIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
            int regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metro_region");

            List<BookmarkEntity> result = new ArrayList<BookmarkEntity>();
            while (statement.step()) {
                // bookmark_id is read as a primitive long. The source, via and destination station
                // codes may each be null.
                long tmpId = statement.getLong(idIndex);

                String tmpFrom;
                if (statement.isNull(fromIndex)) {
                    tmpFrom = null;
                } else {
                    tmpFrom = statement.getString(fromIndex);
                }
                String tmpMid;
                if (statement.isNull(midIndex)) {
                    tmpMid = null;
                } else {
                    tmpMid = statement.getString(midIndex);
                }
                String tmpDest;
                if (statement.isNull(destIndex)) {
                    tmpDest = null;
                } else {
                    tmpDest = statement.getString(destIndex);
                }
                Boolean tmpMark;
                Integer tmp;
                // marked becomes a three-state Boolean: NULL gives null, 0 gives false, and any
                // other integer, 1 or 2 for example, gives true. The WHERE clause excludes NULL
                // here, so in this query the null branch is not reached.
                if (statement.isNull(markIndex)) {
                    tmp = null;
                } else {
                    tmp = (int) statement.getLong(markIndex);
                }
                if (tmp == null) {
                    tmpMark = null;
                } else {
                    tmpMark = tmp != 0;
                }
                Date tmpCreate;
                Long longValue;
                // create_time is read as a long and wrapped in Date, which treats it as
                // milliseconds since the epoch. NULL gives a null Date, not the epoch itself.
                if (statement.isNull(createIndex)) {
                    longValue = null;
                } else {
                    longValue = statement.getLong(createIndex);
                }
                if (longValue == null) {
                    tmpCreate = null;
                } else {
                    tmpCreate = new Date(longValue);
                }
                String tmpRegion = statement.getString(regionIndex);
                // Arguments go in this order: id, source, via, destination, marked, created,
                // region.
                BookmarkEntity item = new BookmarkEntity(tmpId, tmpFrom, tmpMid, tmpDest,
                        tmpMark, tmpCreate, tmpRegion);
                result.add(item);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Lists the region's bookmarks whose marked value is NULL or exactly 1, newest first, at most
     * 500 rows. Rows with marked 0 or 2 are left out, and rows with marked 1 also appear in the
     * list from queryMarkedBookmarks.
     */
    private Object queryUnmarkedBookmarks(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("SELECT * FROM tb_bookmark WHERE metro_region = ? and ( marked is null or marked = 1 ) ORDER BY create_time DESC LIMIT 500");
        try {
            statement.bindString(1, argument);

            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmark_id");
            int fromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "src_station_code");
            int midIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "via_station_code");
            int destIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "des_station_code");
            int markIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marked");
            int createIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
            int regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metro_region");

            List<BookmarkEntity> result = new ArrayList<BookmarkEntity>();
            while (statement.step()) {
                long tmpId = statement.getLong(idIndex);

                String tmpFrom;
                if (statement.isNull(fromIndex)) {
                    tmpFrom = null;
                } else {
                    tmpFrom = statement.getString(fromIndex);
                }
                String tmpMid;
                if (statement.isNull(midIndex)) {
                    tmpMid = null;
                } else {
                    tmpMid = statement.getString(midIndex);
                }
                String tmpDest;
                if (statement.isNull(destIndex)) {
                    tmpDest = null;
                } else {
                    tmpDest = statement.getString(destIndex);
                }
                Boolean tmpMark;
                Integer tmp;
                // Both branches run here: NULL rows give a null Boolean, and the only non-NULL
                // value the WHERE clause lets through is 1, which gives true.
                if (statement.isNull(markIndex)) {
                    tmp = null;
                } else {
                    tmp = (int) statement.getLong(markIndex);
                }
                if (tmp == null) {
                    tmpMark = null;
                } else {
                    tmpMark = tmp != 0;
                }

                // Same millisecond Date conversion as in the other bookmark query, with NULL kept
                // as null.
                Date tmpCreate;
                Long longValue;
                if (statement.isNull(createIndex)) {
                    longValue = null;
                } else {
                    longValue = statement.getLong(createIndex);
                }
                if (longValue == null) {
                    tmpCreate = null;
                } else {
                    tmpCreate = new Date(longValue);
                }

                String tmpRegion = statement.getString(regionIndex);
                BookmarkEntity item = new BookmarkEntity(tmpId, tmpFrom, tmpMid, tmpDest,
                        tmpMark, tmpCreate, tmpRegion);
                result.add(item);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every name attached to the given work spec id in SQLite's order. An empty list means
     * the id has no names.
     */
    private Object queryWorkNames(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("SELECT name FROM workname WHERE work_spec_id=?");
        try {
            statement.bindString(1, argument);

            // A new list on each call, filled with column 0 of each row, so callers never share a
            // result between calls.
            List<String> result = new ArrayList<String>();
            while (statement.step()) {
                String item = statement.getString(0);
                result.add(item);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes the WorkProgress rows for the given work spec id.
     */
    private Object deleteWorkProgress(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("DELETE from WorkProgress where work_spec_id=?");
        try {
            statement.bindString(1, argument);

            // The statement is run once for its effect. The Unit.INSTANCE result says nothing about how
            // many rows were removed.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads one full WorkSpec by id, or null when no row has that id. Every column position is
     * looked up before stepping, so a schema missing any of these names fails before a single row
     * is read.
     */
    private Object queryWorkSpecById(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("SELECT * FROM workspec WHERE id=?");
        try {
            statement.bindString(1, argument);

            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int workerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
            int inputMergerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
            int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
            int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
            int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
            int repeatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
            int runAttemptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
            int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
            int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
            int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
            int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
            // The column string is schedule_requested_at, read into tmpScheduleRequestedAt. The
            // Constraints values come from the required_, requires_ and trigger_ columns further
            // down.
            int constraintsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
            int foregroundRequestedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
            int quotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
            int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
            int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
            int nextOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
            int overrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
            int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
            int tagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
            int interruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
            int networkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
            int requestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
            int chargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
            int idleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
            int batteryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
            int storageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
            int contentUpdateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
            int contentMaxDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
            int triggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");

            WorkSpec result = null;
            if (statement.step()) {
                // The id, the class names and the numeric columns are read without isNull checks.
                // Only trace_tag and backoff_on_system_interruptions are treated as nullable.
                String tmpId = statement.getString(idIndex);
                // state is narrowed to int before WorkTypeConverters converts it. The policy and network-type
                // columns below follow the same pattern.
                WorkInfo.State tmpState = WorkTypeConverters.intToState((int) statement.getLong(stateIndex));
                String tmpWorkerClassName = statement.getString(workerIndex);
                String tmpInputMerger = statement.getString(inputMergerIndex);
                // Both blobs go to Data.fromByteArray with no NULL check in this method.
                Data tmpInput = Data.fromByteArray(statement.getBlob(inputIndex));
                Data tmpOutput = Data.fromByteArray(statement.getBlob(outputIndex));
                // Durations and times are kept as the raw long values stored in the row. No unit
                // conversion happens in this method.
                long tmpInitialDelay = statement.getLong(initialDelayIndex);
                long tmpIntervalDuration = statement.getLong(timeIndex);
                long tmpFlexDuration = statement.getLong(repeatIndex);


                // The counters are narrowed from long to int, which keeps the low 32 bits of the
                // stored value.
                int tmpRunAttemptCount = (int) statement.getLong(runAttemptIndex);

                BackoffPolicy tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                long tmpBackoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                long tmpLastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                long tmpMinimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                long tmpScheduleRequestedAt = statement.getLong(constraintsIndex);
                // Stored integers become booleans by comparing them with zero, so 0 is false and
                // any other value is true.
                boolean tmpRunInForeground = ((int) statement.getLong(foregroundRequestedIndex)) != 0;

                OutOfQuotaPolicy tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(quotaPolicyIndex));
                int tmpPeriodCount = (int) statement.getLong(periodCountIndex);
                int tmpGeneration = (int) statement.getLong(generationIndex);
                // The override time and its generation are copied as raw numbers, with no check
                // against the generation column read just before.
                long tmpNextScheduleTimeOverride = statement.getLong(nextOverrideIndex);
                int tmpNextScheduleTimeOverrideGeneration = (int) statement.getLong(overrideGenerationIndex);
                int tmpStopReason = (int) statement.getLong(stopReasonIndex);
                String tmpTraceTag;
                if (statement.isNull(tagIndex)) {
                    tmpTraceTag = null;
                } else {
                    tmpTraceTag = statement.getString(tagIndex);
                }
                Boolean tmpBackoffOnSystemInterruptions;
                Integer tmp_1;
                // Two steps give a three-state value: NULL stays null, and otherwise zero or
                // non-zero decides false or true.
                if (statement.isNull(interruptionsIndex)) {
                    tmp_1 = null;
                } else {
                    tmp_1 = (int) statement.getLong(interruptionsIndex);
                }
                if (tmp_1 == null) {
                    tmpBackoffOnSystemInterruptions = null;
                } else {
                    tmpBackoffOnSystemInterruptions = tmp_1 != 0;
                }
                NetworkType tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(networkTypeIndex));
                boolean tmpRequiresCharging = ((int) statement.getLong(chargingIndex)) != 0;
                boolean tmpRequiresDeviceIdle = ((int) statement.getLong(idleIndex)) != 0;
                boolean tmpRequiresBatteryNotLow = ((int) statement.getLong(batteryIndex)) != 0;
                boolean tmpRequiresStorageNotLow = ((int) statement.getLong(storageIndex)) != 0;
                long tmpTriggerContentUpdateDelay = statement.getLong(contentUpdateIndex);
                long tmpTriggerMaxContentDelay = statement.getLong(contentMaxDelayIndex);
                // WorkTypeConverters decodes the trigger set from its blob. The raw Set type means
                // the element type is not checked at compile time.
                Set tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(triggersIndex));

                // The constraint columns are packed into one Constraints first. WorkSpec takes it right
                // after the flex duration, so argument order must match the constructor. WorkManager
                // 2.9 has no network request, trace tag or system-interruption backoff: the request
                // column is not read, and the other two are read but not passed on.
                Constraints tmpConstraints = new Constraints(tmpRequiredNetworkType,
                        tmpRequiresCharging, tmpRequiresDeviceIdle, tmpRequiresBatteryNotLow,
                        tmpRequiresStorageNotLow, tmpTriggerContentUpdateDelay, tmpTriggerMaxContentDelay, tmpContentUriTriggers);

                // WorkSpec's constructor takes its values by position: id, state, worker, merger,
                // input, output, the three durations, constraints, then the run, backoff and
                // timing fields, with the override and stop values last. Many neighbours share the
                // type long or int, so a swapped pair would compile and store wrong values.
                result = new WorkSpec(tmpId, tmpState, tmpWorkerClassName, tmpInputMerger,
                        tmpInput, tmpOutput, tmpInitialDelay, tmpIntervalDuration, tmpFlexDuration,
                        tmpConstraints, tmpRunAttemptCount, tmpBackoffPolicy,
                        tmpBackoffDelayDuration, tmpLastEnqueueTime,
                        tmpMinimumRetentionDuration, tmpScheduleRequestedAt, tmpRunInForeground,
                        tmpOutOfQuotaPolicy, tmpPeriodCount, tmpGeneration,
                        tmpNextScheduleTimeOverride, tmpNextScheduleTimeOverrideGeneration,
                        tmpStopReason);
            }

            // The result stays null unless step found a row, so a missing id gives null rather
            // than an exception.
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns only the state of one work spec as converted by WorkTypeConverters.intToState. The
     * result is null when the id has no row or the stored state is NULL.
     */
    private Object queryWorkStateById(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("SELECT state FROM workspec WHERE id=?");
        try {
            statement.bindString(1, argument);

            WorkInfo.State result = null;
            if (statement.step()) {
                Integer tmp;
                if (statement.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = (int) statement.getLong(0);
                }
                // A NULL column skips the converter, so intToState only ever gets a value that is
                // actually stored.
                if (tmp != null) {
                    result = WorkTypeConverters.intToState(tmp);
                }
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Finds the ids of work specs carrying the given name whose state is none of 2, 3 or 5. The
     * inner SELECT first turns the name into a set of ids. A name no work spec carries gives an
     * empty list.
     */
    private Object queryUnfinishedIdsByName(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.bindString(1, argument);

            List<String> result = new ArrayList<String>();
            while (statement.step()) {
                String item = statement.getString(0);
                result.add(item);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Sets state 5 on one work spec and picks stop_reason from its state before the update. SQLite
     * evaluates every SET expression against the old row, so a row in state 1 gets stop_reason 1
     * and a row in state 0 gets -256, even though state is assigned in the same statement.
     */
    private Object updateStopReasonAndState(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
        try {
            statement.bindString(1, argument);

            // The UPDATE has no result rows, so this single step runs it completely before the
            // changed-row count is read from the database.
            statement.step();
            // The change count is returned as an int, unlike the helpers that return Unit.INSTANCE.
            int result = SQLiteConnectionUtil.getTotalChangedRows(database);

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Sets run_attempt_count back to 0 for one work spec and returns the changed-row count that
     * SQLiteConnectionUtil reports.
     */
    private Object resetRunAttemptCount(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
        try {
            statement.bindString(1, argument);

            statement.step();
            // arg0 is cast again here instead of using the local database variable. Both refer to
            // the same object.
            int result = SQLiteConnectionUtil.getTotalChangedRows((SqlDatabase) arg0);

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Adds one to period_count within the single UPDATE, so a stored 3 becomes 4 without the value
     * being read into Java first.
     */
    private Object incrementPeriodCount(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        // Returns Unit.INSTANCE whether or not a row matched, so a missing id goes unnoticed here.
        SqlStatement statement = database.compileStatement("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
        try {
            statement.bindString(1, argument);

            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Collects the output Data of every work spec listed as a prerequisite of the argument. The
     * newline and spaces inside the SQL literal are plain whitespace to SQLite.
     */
    private Object queryPrerequisiteOutputs(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement(
                "SELECT output FROM workspec WHERE id IN\n" + "             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
        try {
            statement.bindString(1, argument);

            List<Data> result = new ArrayList<Data>();
            while (statement.step()) {
                // Each output blob is decoded by Data.fromByteArray. With no ORDER BY the list
                // follows SQLite's order, and an id with no prerequisites gives an empty list.
                byte[] blob = statement.getBlob(0);
                Data item = Data.fromByteArray(blob);
                result.add(item);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Adds one to run_attempt_count within the UPDATE, so a stored 2 becomes 3. It returns the
     * changed-row count rather than the new count.
     */
    private Object incrementRunAttemptCount(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
        try {
            statement.bindString(1, argument);

            statement.step();
            int result = SQLiteConnectionUtil.getTotalChangedRows((SqlDatabase) arg0);

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes the workspec row with the given id and returns Unit.INSTANCE however many rows were
     * removed.
     */
    private Object deleteWorkSpec(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("DELETE FROM workspec WHERE id=?");
        try {
            statement.bindString(1, argument);

            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private Object queryIdAndStateByName(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        // Each row yields one WorkSpec.IdAndState with the id and the state. The list is empty
        // when no work spec carries this name.
        SqlStatement statement = database.compileStatement("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.bindString(1, argument);

            List<WorkSpec.IdAndState> result = new ArrayList<WorkSpec.IdAndState>();
            while (statement.step()) {
                // Columns are read by position, 0 for id and 1 for state, matching the order of
                // the SELECT list. state is narrowed to int before intToState converts it.
                WorkSpec.IdAndState item = new WorkSpec.IdAndState(statement.getString(0),
                        WorkTypeConverters.intToState((int) statement.getLong(1)));
                result.add(item);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one station by code with the same column handling as the region list queries,
     * returning null when no row has that code.
     */
    private Object queryStationByCode(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        SqlStatement statement = database.compileStatement("SELECT * FROM tb_station WHERE code = ?");
        try {
            statement.bindString(1, argument);

            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int lineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "line");
            int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ex_code");
            int staionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int staionSubIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_name");
            int staionDivisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "division_name");
            int engNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "en_name");
            int chnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zh_name");
            int jpnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ja_name");
            int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int lngIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int telIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tel_num");
            int descIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "desc");
            int upIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "up_code");
            int downIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "down_code");
            int facilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform");
            int facilityTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform_type");
            int fallingDoorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "falling_door");
            int fallingDoorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "falling_door_type");
            int toiletPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toilet_position");
            int toiletPositionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toilet_position_type");
            int crossingPossibleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "crossing_possible");
            int crossingPossibleTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "crossing_possible_type");
            int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int roadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roadAddress");
            int exitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exits");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facilities");
            int subTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facilities_2");
            int regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "region");

            StationEntity result = null;
            // Only the first row is mapped. If several rows shared a code, the others would be
            // ignored.
            if (statement.step()) {
                String tmpCode = statement.getString(codeIndex);
                String tmpLine = statement.getString(lineIndex);
                String tmpExCode;
                if (statement.isNull(subIdIndex)) {
                    tmpExCode = null;
                } else {
                    tmpExCode = statement.getString(subIdIndex);
                }
                String tmpName = statement.getString(staionNameIndex);
                String tmpSub;
                if (statement.isNull(staionSubIndex)) {
                    tmpSub = null;
                } else {
                    tmpSub = statement.getString(staionSubIndex);
                }
                String tmpDivision;
                if (statement.isNull(staionDivisionIndex)) {
                    tmpDivision = null;
                } else {
                    tmpDivision = statement.getString(staionDivisionIndex);
                }
                String tmpEn;
                if (statement.isNull(engNameIndex)) {
                    tmpEn = null;
                } else {
                    tmpEn = statement.getString(engNameIndex);
                }
                String tmpCh;
                if (statement.isNull(chnNameIndex)) {
                    tmpCh = null;
                } else {
                    tmpCh = statement.getString(chnNameIndex);
                }
                String tmpJa;
                if (statement.isNull(jpnNameIndex)) {
                    tmpJa = null;
                } else {
                    tmpJa = statement.getString(jpnNameIndex);
                }
                Double tmpLat;
                if (statement.isNull(latIndex)) {
                    tmpLat = null;
                } else {
                    tmpLat = statement.getDouble(latIndex);
                }
                Double tmpLng;
                if (statement.isNull(lngIndex)) {
                    tmpLng = null;
                } else {
                    tmpLng = statement.getDouble(lngIndex);
                }
                String tmpTel;
                if (statement.isNull(telIndex)) {
                    tmpTel = null;
                } else {
                    tmpTel = statement.getString(telIndex);
                }
                String tmpDesc;
                if (statement.isNull(descIndex)) {
                    tmpDesc = null;
                } else {
                    tmpDesc = statement.getString(descIndex);
                }
                String tmpUp;
                if (statement.isNull(upIndex)) {
                    tmpUp = null;
                } else {
                    tmpUp = statement.getString(upIndex);
                }
                String tmpDown;
                if (statement.isNull(downIndex)) {
                    tmpDown = null;
                } else {
                    tmpDown = statement.getString(downIndex);
                }
                String tmpFacility;
                if (statement.isNull(facilityIndex)) {
                    tmpFacility = null;
                } else {
                    tmpFacility = statement.getString(facilityIndex);
                }
                String tmpFacilityType;
                if (statement.isNull(facilityTypeIndex)) {
                    tmpFacilityType = null;
                } else {
                    tmpFacilityType = statement.getString(facilityTypeIndex);
                }
                String tmpFallingDoor;
                if (statement.isNull(fallingDoorIndex)) {
                    tmpFallingDoor = null;
                } else {
                    tmpFallingDoor = statement.getString(fallingDoorIndex);
                }
                String tmpFallingDoorType;
                if (statement.isNull(fallingDoorTypeIndex)) {
                    tmpFallingDoorType = null;
                } else {
                    tmpFallingDoorType = statement.getString(fallingDoorTypeIndex);
                }
                String tmpToiletPosition;
                if (statement.isNull(toiletPositionIndex)) {
                    tmpToiletPosition = null;
                } else {
                    tmpToiletPosition = statement.getString(toiletPositionIndex);
                }
                String tmpToiletPositionType;
                if (statement.isNull(toiletPositionTypeIndex)) {
                    tmpToiletPositionType = null;
                } else {
                    tmpToiletPositionType = statement.getString(toiletPositionTypeIndex);
                }
                String tmpCrossingPossible;
                if (statement.isNull(crossingPossibleIndex)) {
                    tmpCrossingPossible = null;
                } else {
                    tmpCrossingPossible = statement.getString(crossingPossibleIndex);
                }
                String tmpCrossingPossibleType;
                if (statement.isNull(crossingPossibleTypeIndex)) {
                    tmpCrossingPossibleType = null;
                } else {
                    tmpCrossingPossibleType = statement.getString(crossingPossibleTypeIndex);
                }
                String tmpAddress;
                if (statement.isNull(addressIndex)) {
                    tmpAddress = null;
                } else {
                    tmpAddress = statement.getString(addressIndex);
                }
                String tmpRoad;
                if (statement.isNull(roadIndex)) {
                    tmpRoad = null;
                } else {
                    tmpRoad = statement.getString(roadIndex);
                }
                String tmpExit;
                if (statement.isNull(exitIndex)) {
                    tmpExit = null;
                } else {
                    tmpExit = statement.getString(exitIndex);
                }
                String tmpType;
                if (statement.isNull(typeIndex)) {
                    tmpType = null;
                } else {
                    tmpType = statement.getString(typeIndex);
                }
                String tmpSubType;
                if (statement.isNull(subTypeIndex)) {
                    tmpSubType = null;
                } else {
                    tmpSubType = statement.getString(subTypeIndex);
                }
                // region is read without a NULL check, like code, line and name.
                String tmpRegion = statement.getString(regionIndex);
                result = new StationEntity(tmpCode, tmpLine, tmpExCode, tmpName, tmpSub,
                        tmpDivision, tmpEn, tmpCh, tmpJa, tmpLat, tmpLng, tmpTel, tmpDesc, tmpUp,
                        tmpDown, tmpFacility, tmpFacilityType, tmpFallingDoor, tmpFallingDoorType,
                        tmpToiletPosition, tmpToiletPositionType, tmpCrossingPossible,
                        tmpCrossingPossibleType, tmpAddress, tmpRoad, tmpExit, tmpType, tmpSubType, tmpRegion);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Groups the region's stations by name and counts the non-NULL division_name values in each
     * group. It returns one division_name from each group whose count is above 1. A name listed
     * three times, each with a division name, gives cnt 3 and one returned value. A name listed
     * once is filtered out.
     */
    private Object queryDuplicateDivisionNames(Object arg0) throws Exception {
        String argument = this.argument;
        SqlDatabase database = (SqlDatabase) arg0;

        // count(division_name) skips NULLs, so two rows sharing a name where one division_name is
        // NULL give cnt 1 and are not returned. division_name is not a grouping column, so SQLite
        // takes its value from one row of each group.
        SqlStatement statement = database.compileStatement("SELECT A.division_name\n" +
                "FROM (\n" +
                "    SELECT division_name, count(division_name) as cnt\n" +
                "    FROM tb_station\n" +
                "    WHERE region = ?\n" +
                "    GROUP BY name\n" +
                ") A\n" +
                "WHERE A.cnt > 1");
        try {
            statement.bindString(1, argument);

            // There is no ORDER BY, so the order follows SQLite. A region with no repeated names
            // gives an empty list.
            List<String> result = new ArrayList<String>();
            while (statement.step()) {
                String item = statement.getString(0);
                result.add(item);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and the original
        // Throwable, checked or not, is thrown as it is. The declared RuntimeException return type
        // lets callers write throw rethrow(t).
        throw (T) t;
    }
}
