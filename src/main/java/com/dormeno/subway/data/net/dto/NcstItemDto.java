/*
 * Parcelable holder for one item with baseDate, baseTime, category and obsrValue strings plus two
 * longs, nx and ny. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back in that same order, so the two sides must change together. The constructor rejects null for
 * all four strings, and hashCode relies on that.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NcstItemDto implements Parcelable {
    public static final Companion Companion = new Companion(null);
    @SerializedName("baseDate")
    private String baseDate;
    @SerializedName("baseTime")
    private String baseTime;
    @SerializedName("category")
    private String category;
    @SerializedName("obsrValue")
    private String obsrValue;
    @SerializedName("nx")
    private long nx;
    @SerializedName("ny")
    private long ny;

    /**
     * Parcel reads are positional and Java evaluates arguments left to right, so the four
     * readString calls and two readLong calls map to the constructor parameters in the order
     * writeToParcel wrote them.
     */
    public static final Creator<NcstItemDto> CREATOR = new Creator<NcstItemDto>() {
        public NcstItemDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NcstItemDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        public NcstItemDto[] newArray(int size) {
            return new NcstItemDto[size];
        }
    };

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.baseDate);
        out.writeString(this.baseTime);
        out.writeString(this.category);
        out.writeString(this.obsrValue);
        out.writeLong(this.nx);
        out.writeLong(this.ny);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NcstItemDto)) {
            return false;
        } else {
            NcstItemDto dto = (NcstItemDto)other;
            if (!Intrinsics.areEqual(this.baseDate, dto.baseDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.baseTime, dto.baseTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, dto.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.obsrValue, dto.obsrValue)) {
                return false;
            } else if (this.nx != dto.nx) {
                return false;
            } else {
                return this.ny == dto.ny;
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the strings without a null check; this is safe only because the
        // constructor is the sole place that assigns these fields and it rejects null.
        int result = this.baseDate.hashCode();
        result = 31 * result + this.baseTime.hashCode();
        result = 31 * result + this.category.hashCode();
        result = 31 * result + this.obsrValue.hashCode();
        // Long.hashCode folds the 64 bits into an int by XOR of the high and low halves.
        result = 31 * result + Long.hashCode(this.nx);
        result = 31 * result + Long.hashCode(this.ny);
        return result;
    }

    public String toString() {
        return "NcstItemDto(baseDate=" + this.baseDate + ", baseTime=" + this.baseTime + ", category=" + this.category + ", obsrValue=" + this.obsrValue + ", nx=" + this.nx + ", ny=" + this.ny + ')';
    }

    public NcstItemDto(String baseDate, String baseTime, String category, String obsrValue, long nx, long ny) {
        // Each check throws at once if its string is null and names the parameter in the
        // exception.
        Intrinsics.checkNotNullParameter(baseDate, "baseDate");
        Intrinsics.checkNotNullParameter(baseTime, "baseTime");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(obsrValue, "obsrValue");
        this.baseDate = baseDate;
        this.baseTime = baseTime;
        this.category = category;
        this.obsrValue = obsrValue;
        this.nx = nx;
        this.ny = ny;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
