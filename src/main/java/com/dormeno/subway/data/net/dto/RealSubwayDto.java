/*
 * Wraps the "resultList" array of RealSubwayData entries read by Gson. No constructor sets the
 * list, so it is null when the key is absent. Both getters return the same list instance, so a
 * change made through either one is seen by the other.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RealSubwayDto {
    @SerializedName("resultList")
    private ArrayList<RealSubwayData> resultList;


    public final ArrayList<RealSubwayData> getResultList() {
        return this.resultList;
    }

    public final ArrayList<RealSubwayData> getStationList() {
        return this.resultList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RealSubwayDto)) {
            return false;
        } else {
            RealSubwayDto dto = (RealSubwayDto)other;
            // Delegates to the list's equality, so equal contents in the same order make two
            // wrappers equal, and two null lists are equal.
            if (!Intrinsics.areEqual(this.resultList, dto.resultList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null list maps to 0, which keeps it consistent with equals.
        return this.resultList == null ? 0 : this.resultList.hashCode();
    }

    public String toString() {
        return "RealSubwayDto(resultList=" + this.resultList + ")";
    }
}
