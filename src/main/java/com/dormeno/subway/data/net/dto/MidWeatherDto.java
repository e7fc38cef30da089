/*
 * Holds one entry of the midWeather list as fourteen string fields, mapped by Gson from the keys
 * in @SerializedName. It round-trips through a Parcel as fourteen strings in declaration order,
 * and its constructor requires date and regionCode to be non-null.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MidWeatherDto implements Parcelable {

    @SerializedName("date")
    private String date;
    @SerializedName("region_code")
    private String regionCode;
    @SerializedName("wf_am")
    private String wfAm;
    @SerializedName("wf_pm")
    private String wfPm;
    @SerializedName("tm_min")
    private String tempMin;
    @SerializedName("tm_max")
    private String tempMax;
    @SerializedName("rn_st_am")
    private String rainStAm;
    @SerializedName("rn_st_pm")
    private String rainStPm;
    @SerializedName("sunrise")
    private String sunrise;
    @SerializedName("suntransit")
    private String suntransit;
    @SerializedName("sunset")
    private String sunset;
    @SerializedName("moonrise")
    private String moonrise;
    @SerializedName("moontransit")
    private String moontransit;
    @SerializedName("moonset")
    private String moonset;

    /**
     * Throws if date or regionCode is null; every other field may be null and is stored as is.
     */
    public MidWeatherDto(String date, String regionCode, String wfAm, String wfPm, String tempMin, String tempMax, String rainStAm, String rainStPm, String sunrise, String suntransit, String sunset, String moonrise, String moontransit, String moonset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        this.date = date;
        this.regionCode = regionCode;
        this.wfAm = wfAm;
        this.wfPm = wfPm;
        this.tempMin = tempMin;
        this.tempMax = tempMax;
        this.rainStAm = rainStAm;
        this.rainStPm = rainStPm;
        this.sunrise = sunrise;
        this.suntransit = suntransit;
        this.sunset = sunset;
        this.moonrise = moonrise;
        this.moontransit = moontransit;
        this.moonset = moonset;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");

        // Writes the fourteen fields in declaration order with no presence flags, because
        // writeString encodes null on its own. CREATOR depends on this exact order.
        out.writeString(this.date);
        out.writeString(this.regionCode);
        out.writeString(this.wfAm);
        out.writeString(this.wfPm);
        out.writeString(this.tempMin);
        out.writeString(this.tempMax);
        out.writeString(this.rainStAm);
        out.writeString(this.rainStPm);
        out.writeString(this.sunrise);
        out.writeString(this.suntransit);
        out.writeString(this.sunset);
        out.writeString(this.moonrise);
        out.writeString(this.moontransit);
        out.writeString(this.moonset);
    }

    public static final Creator<MidWeatherDto> CREATOR = new Creator<MidWeatherDto>() {
        @Override
        public MidWeatherDto createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the fourteen readString calls fill the
            // constructor parameters in the order writeToParcel wrote them. If the first or second
            // value reads back as null, the constructor throws.
            MidWeatherDto result = new MidWeatherDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
            return result;
        }

        @Override
        public MidWeatherDto[] newArray(int size) {
            // Allocates an array of the requested length; every slot starts null.
            return new MidWeatherDto[size];
        }
    };
}
