/*
 * Wraps the realtimeArrivalList array of an arrival response. Gson fills result with
 * RealtimeSeoulSubwayData rows, and equals, hashCode and toString delegate to the ArrayList. The
 * ArrayList in turn uses each row's own methods, in list order.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


/**
 * 실시간 도착 정보 조회 응답 데이터 리스트 모델
 */
public final class RealtimeStationArrivalList {

    @SerializedName("realtimeArrivalList") private final ArrayList<RealtimeSeoulSubwayData> result;

    /**
     * Stores the given reference as is, without copying, so later changes to the caller's list
     * show through getResult.
     */
    public RealtimeStationArrivalList(ArrayList result) {
        this.result = result;
    }

    public final ArrayList getResult() {
        return this.result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RealtimeStationArrivalList) {
                RealtimeStationArrivalList list = (RealtimeStationArrivalList)other;
                if (Intrinsics.areEqual(this.result, list.result)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        ArrayList items = this.result;
        return items == null ? 0 : items.hashCode();
    }

    public final String toString() {
        return "RealtimeStationArrivalList(result=" + this.result + ")";
    }

    /**
     * With no arguments, result starts as null and getResult returns null until deserialization
     * writes the field.
     */
    public RealtimeStationArrivalList() {
        this(null);
    }

}
