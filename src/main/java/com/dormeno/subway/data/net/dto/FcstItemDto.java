/*
 * Carries one forecast item: a category and its value for an fcstDate and fcstTime, along with
 * baseDate, baseTime, nx and ny. Gson maps it from JSON, and it passes between Android components
 * as a Parcelable. compareTo orders items by forecast date and then time when a list is sorted.
 * The constructor rejects null for all six strings, so compareTo never concatenates a null.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FcstItemDto implements Parcelable, Comparable<FcstItemDto> {

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<FcstItemDto> CREATOR = new Parcelable.Creator<FcstItemDto>() {
        @Override
        public final FcstItemDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the six strings and then nx and ny as longs, matching the order writeToParcel
            // writes them.
            return new FcstItemDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public final FcstItemDto[] newArray(int size) {
            return new FcstItemDto[size];
        }
    };

    @SerializedName(value = "baseDate")
    private String baseDate;
    @SerializedName(value = "baseTime")
    private String baseTime;
    @SerializedName(value = "category")
    private String category;
    @SerializedName(value = "fcstDate")
    private String fcstDate;
    @SerializedName(value = "fcstTime")
    private String fcstTime;
    @SerializedName(value = "fcstValue")
    private String fcstValue;
    @SerializedName(value = "nx")
    private long nx;
    @SerializedName(value = "ny")
    private long ny;

    public FcstItemDto(String baseDate, String baseTime, String category, String fcstDate, String fcstTime, String fcstValue, long nx, long ny) {
        Intrinsics.checkNotNullParameter(baseDate, "baseDate");
        Intrinsics.checkNotNullParameter(baseTime, "baseTime");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(fcstDate, "fcstDate");
        Intrinsics.checkNotNullParameter(fcstTime, "fcstTime");
        Intrinsics.checkNotNullParameter(fcstValue, "fcstValue");
        this.baseDate = baseDate;
        this.baseTime = baseTime;
        this.category = category;
        this.fcstDate = fcstDate;
        this.fcstTime = fcstTime;
        this.fcstValue = fcstValue;
        this.nx = nx;
        this.ny = ny;
    }

    // Orders by forecast date followed by forecast time.
    @Override
    public int compareTo(FcstItemDto other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares fcstDate + fcstTime as one string, character by character. Dates decide first
        // only when every fcstDate has the same length. With equal dates, time "0900" sorts before
        // "1000" because '0' < '1'. Items with the same date and time compare as 0 even when their
        // other fields differ.
        return Intrinsics.stringPlus(fcstDate, fcstTime).compareTo(Intrinsics.stringPlus(other.fcstDate, other.fcstTime));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order must stay in step with the reads in CREATOR, or fields are restored into the
        // wrong slots.
        out.writeString(baseDate);
        out.writeString(baseTime);
        out.writeString(category);
        out.writeString(fcstDate);
        out.writeString(fcstTime);
        out.writeString(fcstValue);
        out.writeLong(nx);
        out.writeLong(ny);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
