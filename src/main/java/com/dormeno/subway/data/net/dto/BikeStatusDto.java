/*
 * Wraps the rentBikeStatus object of a JSON response so Gson can map it onto a RentBikeStatus.
 * When the key is absent the field stays null. equals and hashCode depend only on that one field,
 * and null hashes to 0.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BikeStatusDto {

    @SerializedName(value = "rentBikeStatus")
    private final RentBikeStatus data;

    public BikeStatusDto() {
        // Mask 1 sets the only bit, so the status defaults to null.
        this(null, 1, null);
    }

    public BikeStatusDto(RentBikeStatus data) {
        this.data = data;
    }

    // Uses the default value when bit 1 is set in mask.
    public BikeStatusDto(RentBikeStatus status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : status);
    }

    public final RentBikeStatus getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BikeStatusDto)) {
            return false;
        } else {
            BikeStatusDto dto = (BikeStatusDto) other;
            if (!Intrinsics.areEqual(data, dto.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "BikeStatusDto(data=" + data + ")";
    }
}
