/*
 * Holds one run-time record read from JSON by Gson: a line, start and end station codes and names,
 * a runTime value and an upDown value, all kept as strings. The class has no constructor or
 * setters, so only Gson's mapping of the annotated names fills the fields. equals, hashCode and
 * toString give it value semantics over all seven fields.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RunTimeDto {

    @SerializedName("line")
    private String line;

    @SerializedName("startStationCode")
    private String startStationCode;

    @SerializedName("startStationName")
    private String startStationName;

    @SerializedName("endStationCode")
    private String endStationCode;

    @SerializedName("endStationName")
    private String endStationName;

    @SerializedName("runTime")
    private String runTime;

    @SerializedName("upDown")
    private String upDown;

    /**
     * Compares all seven fields null-safely in declaration order. Intrinsics.areEqual treats two
     * nulls as equal, and the first field that differs returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RunTimeDto)) {
            return false;
        } else {
            RunTimeDto runTimeDto = (RunTimeDto) other;

            if (!Intrinsics.areEqual(this.line, runTimeDto.line)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startStationCode, runTimeDto.startStationCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startStationName, runTimeDto.startStationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endStationCode, runTimeDto.endStationCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endStationName, runTimeDto.endStationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.runTime, runTimeDto.runTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.upDown, runTimeDto.upDown);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, and the running value is multiplied by 31 before the next
        // field is added, over the same fields equals checks. For example, if only upDown is set,
        // to "1", the result is "1".hashCode() = 49, because every earlier term is 0. Int overflow
        // wraps silently, which does no harm for a hash.
        int result = line == null ? 0 : line.hashCode();
        result = result * 31 + (startStationCode == null ? 0 : startStationCode.hashCode());
        result = result * 31 + (startStationName == null ? 0 : startStationName.hashCode());
        result = result * 31 + (endStationCode == null ? 0 : endStationCode.hashCode());
        result = result * 31 + (endStationName == null ? 0 : endStationName.hashCode());
        result = result * 31 + (runTime == null ? 0 : runTime.hashCode());
        result = result * 31 + (upDown == null ? 0 : upDown.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RunTimeDto(line=" + this.line + ", startStationCode=" + this.startStationCode + ", startStationName=" + this.startStationName + ", endStationCode=" + this.endStationCode + ", endStationName=" + this.endStationName + ", runTime=" + this.runTime + ", upDown=" + this.upDown + ')';
    }
}
