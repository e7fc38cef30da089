/*
 * Wraps the "realtimePositionList" array of RealtimeSubwayPositionData entries, and equality,
 * hashing and the string form depend only on that list. The field is final, but getResult returns
 * the list itself, so callers can add or remove entries.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RealtimeSubwayPositionDto {
    @SerializedName("realtimePositionList")
    private final ArrayList<RealtimeSubwayPositionData> result;

    public RealtimeSubwayPositionDto() {
        // Mask 1 has bit 1 set, so the masked constructor stores null and the list starts as null.
        this((ArrayList)null, 1, (DefaultConstructorMarker)null);
    }

    public RealtimeSubwayPositionDto(ArrayList<RealtimeSubwayPositionData> result) {
        this.result = result;
    }

    // Bit 1 of mask replaces the list with null.
    public RealtimeSubwayPositionDto(ArrayList result, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 is checked; any other bits in mask have no effect.
        this((mask & 1) != 0 ? null : result);
    }

    public final ArrayList<RealtimeSubwayPositionData> getResult() {
        return this.result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RealtimeSubwayPositionDto)) {
            return false;
        } else {
            RealtimeSubwayPositionDto dto = (RealtimeSubwayPositionDto)other;
            if (!Intrinsics.areEqual(this.result, dto.result)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        ArrayList result = this.result;
        // A null list hashes to 0; otherwise ArrayList.hashCode combines each element's hash in
        // list order, matching equals.
        return result == null ? 0 : result.hashCode();
    }

    public String toString() {
        return "RealtimeSubwayPositionDto(result=" + this.result + ")";
    }
}
