/*
 * Generic holder for a list under the JSON key "row" and its total count under "list_total_count",
 * so one class can carry rows of any type T, such as StationTimeData. Both fields are final and
 * may be null.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SeoulServiceResultDto<T> {

    @SerializedName("list_total_count")
    private final Integer listTotalCount;

    @SerializedName("row")
    private final ArrayList<T> list;

    public SeoulServiceResultDto() {
        // Mask 3 sets bits 0 and 1, so both the count and the list default to null.
        this(null, null, 3, null);
    }

    public SeoulServiceResultDto(Integer listTotalCount, ArrayList<T> list) {
        this.listTotalCount = listTotalCount;
        this.list = list;
    }

    public SeoulServiceResultDto(Integer num, ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i nulls the count and bit 1 nulls the list. For example, mask 2 keeps num and
        // drops arrayList.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : arrayList);
    }

    public final ArrayList<T> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type argument is erased at run time, so results with different T compare equal
        // whenever their count and list are equal.
        if (!(other instanceof SeoulServiceResultDto)) {
            return false;
        }
        SeoulServiceResultDto seoulServiceResultDto = (SeoulServiceResultDto) other;
        if (!Intrinsics.areEqual(this.listTotalCount, seoulServiceResultDto.listTotalCount)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, seoulServiceResultDto.list);
    }

    @Override
    public int hashCode() {
        // For example, a count of 5 with a null list gives 31 * (5 + 0) + 0 = 155.
        return (31 * ((this.listTotalCount == null ? 0 : this.listTotalCount.hashCode()) + 0)) + (this.list != null ? this.list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SeoulServiceResultDto(listTotalCount=" + this.listTotalCount + ", list=" + this.list + ')';
    }
}
