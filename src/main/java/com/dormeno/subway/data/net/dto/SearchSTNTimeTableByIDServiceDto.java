/*
 * Wraps the body of a response whose JSON key is SearchSTNTimeTableByIDService, holding a count
 * and rows of StationTimeData in a SeoulServiceResultDto. Equality and hashing defer to that
 * wrapped result.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSTNTimeTableByIDServiceDto {

    @SerializedName("SearchSTNTimeTableByIDService")
    private final SeoulServiceResultDto<StationTimeData> result;

    public SearchSTNTimeTableByIDServiceDto() {
        // Mask 1 sets bit 0, so the three-argument constructor substitutes null for the result.
        this(null, 1, null);
    }

    public SearchSTNTimeTableByIDServiceDto(SeoulServiceResultDto<StationTimeData> result) {
        this.result = result;
    }

    public SearchSTNTimeTableByIDServiceDto(SeoulServiceResultDto seoulServiceResultDto, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i picks the default: with i = 1 the argument is ignored and result becomes
        // null, while with i = 0 the given value is kept. The marker parameter is unused.
        this((i & 1) != 0 ? null : seoulServiceResultDto);
    }

    public final SeoulServiceResultDto<StationTimeData> getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchSTNTimeTableByIDServiceDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((SearchSTNTimeTableByIDServiceDto) other).result);
    }

    @Override
    public int hashCode() {
        // A null result hashes to 0, which agrees with equals treating two null results as equal.
        if (this.result == null) {
            return 0;
        }
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return "SearchSTNTimeTableByIDServiceDto(result=" + this.result + ')';
    }
}
