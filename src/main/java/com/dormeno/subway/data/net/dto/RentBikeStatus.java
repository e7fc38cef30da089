/*
 * Holds the bike status response. Gson reads list_total_count into an int, which stays 0 when the
 * key is absent, and reads the row array into a list of BikeStatusData; no constructor or setter
 * is shown, so only deserialization fills the fields.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RentBikeStatus {
    /**
     * Returns the raw List type, so callers must cast elements themselves.
     */
    public final List getList() {
        return this.list;
    }

    @Override
    public final String toString() {
        return "RentBikeStatus(listTotalCount=" + this.listTotalCount + ", list=" + this.list + ')';
    }

    @Override
    public final int hashCode() {
        // Example: a listTotalCount of 3 with a null list gives 3 * 31 + 0 = 93.
        return (Integer.hashCode(this.listTotalCount) * 31) + (this.list == null ? 0 : this.list.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RentBikeStatus)) {
            return false;
        }
        RentBikeStatus rentBikeStatus = (RentBikeStatus) obj;
        if (this.listTotalCount != rentBikeStatus.listTotalCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, rentBikeStatus.list)) {
            return false;
        }
        return true;
    }


    @SerializedName("list_total_count")
    private int listTotalCount;
    @SerializedName("row")
    private List<BikeStatusData> list;
}
