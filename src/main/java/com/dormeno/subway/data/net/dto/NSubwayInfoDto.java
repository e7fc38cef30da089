/*
 * Holds one subway station's id, names, line and coordinates as strings. Gson can fill it through
 * the @SerializedName keys, and the companion's parseStations builds instances by hand from a raw
 * JSON body. parseStations reads the first element of a top-level JSON array and makes one
 * instance for each entry of its "realInfo" array; the line code and name come from a nested
 * "logicalLine" object. equals, hashCode and toString cover all seven fields, and fields never
 * change after construction.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NSubwayInfoDto {
    /**
     * Single shared companion that holds parseStations; it is built through the marker constructor
     * with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    @SerializedName("name")
    private final String name;
    @SerializedName("id")
    private final String stationId;
    @SerializedName("lineName")
    private final String lineName;
    @SerializedName("lineCode")
    private final String lineCode;
    @SerializedName("longitude")
    private final String longitude;
    @SerializedName("latitude")
    private final String latitude;
    @SerializedName("enName")
    private final String enName;

    public final String getName(){
        return name;
    }

    public final String getLineName() {
        return this.lineName;
    }

    public NSubwayInfoDto()
    {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and every field ends up null.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
    }

    // Each set bit in mask replaces the matching argument with null.
    public NSubwayInfoDto(String stationId, String name, String enName, String lineCode, String lineName, String longitude, String latitude, int mask, DefaultConstructorMarker marker)
    {
        // Bits follow the argument order: 1 stationId, 2 name, 4 enName, 8 lineCode, 16 lineName,
        // 32 longitude, 64 latitude; for example, mask 5 nulls stationId and enName only.
        this((mask & 1) != 0 ? null : stationId,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? null : enName,
                (mask & 8) != 0 ? null : lineCode,
                (mask & 16) != 0 ? null : lineName,
                (mask & 32) != 0 ? null : longitude,
                (mask & 64) != 0 ? null : latitude);
    }

    /**
     * Parameter order (stationId, name, enName, lineCode, lineName, longitude, latitude) differs
     * from the field declaration order, so callers must pass the station name second, as
     * parseStations does.
     */
    public NSubwayInfoDto(String stationId, String name, String enName, String lineCode, String lineName, String longitude,
                          String latitude) {

        this.stationId = stationId;
        this.name = name;
        this.enName = enName;
        this.lineCode = lineCode;
        this.lineName = lineName;
        this.longitude = longitude;
        this.latitude = latitude;
    }


    public final String getStationId() {
        return this.stationId;
    }

    /**
     * Returns the same field as getName.
     */
    public final String getStationName() {
        return this.name;
    }

    public final String getLineCode() {
        return this.lineCode;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two instances built by the no-arg
     * constructor are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NSubwayInfoDto)) {
            return false;
        } else {
            NSubwayInfoDto dto = (NSubwayInfoDto)other;
            if (!Intrinsics.areEqual(this.stationId, dto.stationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, dto.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.enName, dto.enName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lineCode, dto.lineCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lineName, dto.lineName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, dto.longitude)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.latitude, dto.latitude);
            }
        }
    }

    /**
     * Folds the seven field hashes in constructor order with multiplier 31, counting a null field
     * as 0; an all-null instance hashes to 0, which keeps it consistent with equals.
     */
    public int hashCode() {
        int latitudeHash = 0;
        int fieldHash;
        if (this.stationId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.stationId.hashCode();
        }

        int result = fieldHash * 31;
        int nameHash;
        if (this.name == null) {
            nameHash = 0;
        } else {
            nameHash = this.name.hashCode();
        }

        result = (result + nameHash) * 31;
        if (this.enName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.enName.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.lineCode == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.lineCode.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.lineName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.lineName.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.longitude == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.longitude.hashCode();
        }

        // The last product goes into fieldHash, and latitude's hash is added without a further
        // multiply.
        fieldHash = (result + fieldHash) * 31;
        if (this.latitude != null) {
            latitudeHash = this.latitude.hashCode();
        }

        return fieldHash + latitudeHash;
    }

    public String toString() {
        return "NSubwayInfoDto(stationId=" + this.stationId + ", name=" + this.name + ", enName=" + this.enName + ", lineCode=" + this.lineCode + ", lineName=" + this.lineName + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Reads the station entries of the first element's "realInfo" array; returns what was read so far on error.
        public final ArrayList<NSubwayInfoDto> parseStations(String body) {
            // A null body throws here, before the try block, so the failure reaches the caller
            // instead of being logged.
            Intrinsics.checkNotNullParameter(body, "body");
            ArrayList<NSubwayInfoDto> result = new ArrayList<>();


            try{
                // A body that is not a JSON array, or an empty array in getJSONObject(0), throws
                // JSONException, which is caught below and yields an empty list.
                JSONArray response = new JSONArray(body);
                JSONObject resultList = response.getJSONObject(0);
                JSONArray realInfoDetailList = resultList.getJSONArray("realInfo");
                for(int i = 0, max = realInfoDetailList.length() ; i < max ; i++){

                    JSONObject realInfoDetail = realInfoDetailList.getJSONObject(i);

                    // optString returns an empty string for a missing key, so absent scalar fields
                    // become "" rather than null.
                    String stationId = realInfoDetail.optString("id");
                    String longitude = realInfoDetail.optString("longitude");
                    String latitude = realInfoDetail.optString("latitude");
                    String stationName = realInfoDetail.optString("name");
                    String enName = realInfoDetail.optString("enName");

                    // optJSONObject returns null when "logicalLine" is missing or not an object;
                    // then lineCode and lineName stay null, unlike the other fields, which fall
                    // back to "".
                    String lineCode = realInfoDetail.optJSONObject("logicalLine")==null ? null : realInfoDetail.optJSONObject("logicalLine").optString("code");
                    String lineName = realInfoDetail.optJSONObject("logicalLine")==null ? null : realInfoDetail.optJSONObject("logicalLine").optString("name");

                    result.add(new NSubwayInfoDto(stationId, stationName, enName, lineCode, lineName, longitude, latitude));
                }
            }catch (Exception e){
                // A failure partway through the loop stops it, and the entries already added are
                // still returned.
                Timber.e(e);
            }

            return result;
        }
    }
}
