/*
 * Holds one station as read by Gson: line, station code, station name and coordinates. There is no
 * constructor or setter, so only the JSON mapping fills the fields. equals, hashCode and toString
 * cover all five fields.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StationDto {

    @SerializedName("line")
    private String line;

    @SerializedName("stationCode")
    private String stationCode;

    @SerializedName("stationName")
    private String stationName;

    /**
     * Latitude and longitude stay strings, so equality is textual: "37.5" and "37.50" make two
     * different stations.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StationDto)) {
            return false;
        } else {
            StationDto stationDto = (StationDto) other;

            // Fields are compared null-safely in declaration order, returning false at the first
            // mismatch. Two nulls count as equal.
            if (!Intrinsics.areEqual(this.line, stationDto.line)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stationCode, stationDto.stationCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stationName, stationDto.stationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, stationDto.latitude)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.longitude, stationDto.longitude);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, counting null as 0 and multiplying by 31 at each step.
        // With only longitude set, the result is just longitude.hashCode().
        int result = this.line == null ? 0 : this.line.hashCode();
        result = result * 31 + (this.stationCode == null ? 0 : this.stationCode.hashCode());
        result = result * 31 + (this.stationName == null ? 0 : this.stationName.hashCode());
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StationDto(line=" + this.line + ", stationCode=" + this.stationCode + ", stationName=" + this.stationName + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
