/*
 * Wraps the single rentBikeStatus object of a bike-status response. Nothing in the class assigns
 * data a value other than null, so any content comes from deserialization; equals, hashCode and
 * toString all delegate to that RentBikeStatus.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class BikeStatusList {

    @SerializedName("rentBikeStatus")
    private final RentBikeStatus data = null;

    public final RentBikeStatus getData() {
        return this.data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof BikeStatusList) {
                BikeStatusList list = (BikeStatusList)other;
                if (Intrinsics.areEqual(this.data, list.data)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        RentBikeStatus status = this.data;
        // A list without data hashes to 0, and two such lists compare equal.
        return status == null ? 0 : status.hashCode();
    }

    public final String toString() {
        return "BikeStatusList(data=" + this.data + ")";
    }
}
