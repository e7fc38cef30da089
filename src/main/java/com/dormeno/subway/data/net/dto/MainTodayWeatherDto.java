/*
 * Holds one day's weather for a region (date, regionCode, tempMin, tempMax, uv, tempSen and wf) as
 * mapped from JSON by Gson, and passes it between Android components as a Parcelable. The
 * constructor requires date and regionCode to be non-null. The four numeric fields are boxed, so a
 * missing JSON value stays null. For each nullable number, writeToParcel writes a presence flag
 * first and CREATOR reads it first.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MainTodayWeatherDto implements Parcelable {

    public static final Parcelable.Creator<MainTodayWeatherDto> CREATOR = new Parcelable.Creator<MainTodayWeatherDto>() {
        @Override
        public final MainTodayWeatherDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so each flag is read just before its
            // value. A flag of 0 means no value follows and the field becomes null. For example, a
            // null tempMin writes only 0, and the next readInt then reads tempMax's flag.
            return new MainTodayWeatherDto(parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    parcel.readString());
        }

        @Override
        public final MainTodayWeatherDto[] newArray(int size) {
            return new MainTodayWeatherDto[size];
        }
    };

    @SerializedName(value = "date")
    private String date;
    @SerializedName(value = "region_code")
    private String regionCode;
    @SerializedName(value = "tmn")
    private Float tempMin;
    @SerializedName(value = "tmx")
    private Float tempMax;
    @SerializedName(value = "uv")
    private Integer uv;
    @SerializedName(value = "sen")
    private Float tempSen;
    @SerializedName(value = "wf")
    private String wf;

    public MainTodayWeatherDto(String date,
                               String regionCode,
                               Float tempMin,
                               Float tempMax,
                               Integer uv,
                               Float tempSen,
                               String wf) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        this.date = date;
        this.regionCode = regionCode;
        this.tempMin = tempMin;
        this.tempMax = tempMax;
        this.uv = uv;
        this.tempSen = tempSen;
        this.wf = wf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(date);
        out.writeString(regionCode);

        // Each nullable number is written as flag 1 followed by the value, or as flag 0 alone, and
        // CREATOR mirrors that layout.
        Float value = tempMin;

        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(value);
        }

        Float tempMaxValue = tempMax;

        if (tempMaxValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(tempMaxValue);
        }

        Integer uvValue = uv;

        if (uvValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(uvValue);
        }

        Float senValue = tempSen;

        if (senValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(senValue);
        }

        // wf needs no flag because writeString carries a null string itself.
        out.writeString(wf);
    }
}
