/*
 * Holds one bike-station record that Gson fills by reflection, taking each private field from the
 * JSON key named in its @SerializedName. Every value stays a String, counts and coordinates
 * included. Five getters expose the name, the bike count, the rack count and the coordinates.
 * equals, hashCode and toString each walk the same seven fields in one fixed order, which differs
 * from the order the fields are declared in.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class BikeStatusData {

    @SerializedName("stationName")
    private String stationName;

    /**
     * The bike count is kept as a String, so a caller must parse it; nothing here checks that it
     * is numeric, and "", null and non-digits all pass through unchanged.
     */
    @SerializedName("parkingBikeTotCnt")
    private String parkingBikeTotCnt;

    @SerializedName("rackTotCnt")
    private String rackTotCnt;

    @SerializedName("stationId")
    private String stationId;

    @SerializedName("shared")
    private String shared;

    /**
     * Coordinates also stay Strings with no range or format check, and a key missing from the
     * response leaves the field null.
     */
    @SerializedName("stationLatitude")
    private String stationLatitude;

    @SerializedName("stationLongitude")
    private String stationLongitude;



    /**
     * Returns null when the response had no parkingBikeTotCnt key, because the field has no
     * initializer and nothing else assigns it.
     */
    public final String getParkingBikeTotCnt() {
        return this.parkingBikeTotCnt;
    }

    public final String getRackTotCnt() {
        return this.rackTotCnt;
    }

    public final String getStationLatitude() {
        return this.stationLatitude;
    }

    public final String getStationLongitude() {
        return this.stationLongitude;
    }

    public final String getStationName() {
        return this.stationName;
    }

    /**
     * True only when Intrinsics.areEqual holds for all seven field pairs. stationId and shared have no getter
     * but still decide equality and the hash, so change equals, hashCode and toString together.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof BikeStatusData) {
                BikeStatusData data = (BikeStatusData)other;
                if (Intrinsics.areEqual(this.rackTotCnt, data.rackTotCnt)) {
                    if (Intrinsics.areEqual(this.stationName, data.stationName)) {
                        if (Intrinsics.areEqual(this.parkingBikeTotCnt, data.parkingBikeTotCnt)) {
                            if (Intrinsics.areEqual(this.shared, data.shared)) {
                                if (Intrinsics.areEqual(this.stationLatitude, data.stationLatitude)) {
                                    if (Intrinsics.areEqual(this.stationLongitude, data.stationLongitude)) {
                                        if (Intrinsics.areEqual(this.stationId, data.stationId)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    /**
     * Folds the hashes in the order rackTotCnt, stationName, parkingBikeTotCnt, shared,
     * stationLatitude, stationLongitude, stationId, multiplying by 31 between steps; a null field
     * counts as 0 and int overflow wraps without error. With only stationLongitude = "a" (String
     * hash 97) set, the result is 97*31 = 3007. With every field null it is 0.
     */
    public final int hashCode() {
        String value = this.rackTotCnt;
        // last receives stationId's hash only when stationId is non-null and otherwise stays 0; it
        // is added after the final multiply, so it carries weight 1.
        int last = 0;
        int code;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        int partial = code * 31;
        value = this.stationName;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        // From here code is the running total and partial takes each field's hash, so the roles of
        // the two locals swap at this line.
        code = (partial + code) * 31;
        value = this.parkingBikeTotCnt;
        if (value == null) {
            partial = 0;
        } else {
            partial = value.hashCode();
        }

        code = (code + partial) * 31;
        value = this.shared;
        if (value == null) {
            partial = 0;
        } else {
            partial = value.hashCode();
        }

        code = (code + partial) * 31;
        value = this.stationLatitude;
        if (value == null) {
            partial = 0;
        } else {
            partial = value.hashCode();
        }

        code = (code + partial) * 31;
        value = this.stationLongitude;
        if (value == null) {
            partial = 0;
        } else {
            partial = value.hashCode();
        }

        code = (code + partial) * 31;
        value = this.stationId;
        if (value != null) {
            last = value.hashCode();
        }

        return code + last;
    }

    /**
     * Prints the fields in the same order as hashCode, not in declaration order; a null field
     * appears as the text null.
     */
    public final String toString() {
        return "BikeStatusData(rackTotCnt=" + this.rackTotCnt + ", stationName=" + this.stationName + ", parkingBikeTotCnt=" + this.parkingBikeTotCnt + ", shared=" + this.shared + ", stationLatitude=" + this.stationLatitude + ", stationLongitude=" + this.stationLongitude + ", stationId=" + this.stationId + ')';
    }
}
