/*
 * Wraps the realtimePositionList array of the response in one object, which Gson fills through the
 * serialized key on the final field. equals and hashCode delegate to the list, so in turn they
 * compare each RealtimeSubwayPositionData by its own equals.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RealtimeSubwayPositionList {
    public final ArrayList<RealtimeSubwayPositionData> getResult() {
        return this.result;
    }

    @Override
    public final String toString() {
        return "RealtimeSubwayPositionList(result=" + this.result + ')';
    }

    @Override
    public final int hashCode() {
        ArrayList<RealtimeSubwayPositionData> result = this.result;
        return result == null ? 0 : result.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeSubwayPositionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, ((RealtimeSubwayPositionList) obj).result)) {
            return false;
        }
        return true;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getResult.
     */
    public RealtimeSubwayPositionList(ArrayList<RealtimeSubwayPositionData> result) {
        this.result = result;
    }

    /**
     * Leaves the list null, so callers of getResult must handle null when the key was absent.
     */
    public RealtimeSubwayPositionList() {
        this(null);
    }


    @SerializedName("realtimePositionList")
    private final ArrayList<RealtimeSubwayPositionData> result;
}
