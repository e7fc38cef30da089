/*
 * Holds sun and moon rise, transit and set values for one date and region code as strings, mapped
 * from JSON by Gson and parcelable for Android. writeToParcel writes the eight strings in field
 * order, and createFromParcel reads eight strings in the same order into the constructor, whose
 * parameter order matches. Any field that is added or moved must therefore change in all three
 * places together.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SMRiseSetDto implements Parcelable {

    public static final Creator<SMRiseSetDto> CREATOR = new Creator<SMRiseSetDto>() {
        @Override
        public SMRiseSetDto createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the first string read becomes date
            // and the eighth becomes moonset. Null strings round-trip as null through writeString
            // and readString.
            return new SMRiseSetDto(
                    in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString()
            );
        }

        @Override
        public SMRiseSetDto[] newArray(int size) {
            return new SMRiseSetDto[size];
        }
    };

    @SerializedName("date")
    private String date;

    @SerializedName("region_code")
    private String regionCode;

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

    public SMRiseSetDto(String date, String regionCode, String sunrise, String suntransit, String sunset, String moonrise, String moontransit, String moonset) {
        this.date = date;
        this.regionCode = regionCode;
        this.sunrise = sunrise;
        this.suntransit = suntransit;
        this.sunset = sunset;
        this.moonrise = moonrise;
        this.moontransit = moontransit;
        this.moonset = moonset;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(date);
        out.writeString(regionCode);
        out.writeString(sunrise);
        out.writeString(suntransit);
        out.writeString(sunset);
        out.writeString(moonrise);
        out.writeString(moontransit);
        out.writeString(moonset);
    }
}
