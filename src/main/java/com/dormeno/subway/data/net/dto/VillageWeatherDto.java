/*
 * Holds one forecast entry for a date, region code and hour, with fifteen string fields and two
 * nullable Float fields, tmp and wsd. It is mapped from JSON by Gson and parcelable for Android,
 * and RegionWeathersDto writes and reads lists of these inline through writeToParcel and CREATOR.
 * The parcel layout follows field order. Each Float is written as a presence int, followed by the
 * float only when it is present.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class VillageWeatherDto implements Parcelable {

    public static final Creator<VillageWeatherDto> CREATOR = new Creator<VillageWeatherDto>() {
        @Override
        public VillageWeatherDto createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so after sky the flag int is read, and
            // readFloat runs only when that flag is non-zero. For example, a tmp of 21.5 was
            // written as 1 then 21.5, while a null tmp was written as 0 alone, so the next read is
            // tmn.
            return new VillageWeatherDto(
                    in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt() == 0 ? null : in.readFloat(),
                    in.readString(), in.readString(), in.readString(),
                    in.readInt() == 0 ? null : in.readFloat(),
                    in.readString(), in.readString(), in.readString()
            );
        }

        @Override
        public VillageWeatherDto[] newArray(int size) {
            return new VillageWeatherDto[size];
        }
    };

    @SerializedName("date")
    private String date;

    @SerializedName("region_code")
    private String regionCode;

    @SerializedName("hour")
    private String hour;

    @SerializedName("pop")
    private String pop;

    @SerializedName("pty")
    private String pty;

    @SerializedName("pcp")
    private String pcp;

    @SerializedName("reh")
    private String reh;

    @SerializedName("sno")
    private String sno;

    @SerializedName("sky")
    private String sky;

    /**
     * tmp and wsd are Float rather than float so that a missing value stays null. The ternary in
     * createFromParcel boxes the float it reads, and writeToParcel checks for null before
     * unboxing.
     */
    @SerializedName("tmp")
    private Float tmp;

    @SerializedName("tmn")
    private String tmn;

    @SerializedName("tmx")
    private String tmx;

    @SerializedName("vec")
    private String vec;

    @SerializedName("wsd")
    private Float wsd;

    @SerializedName("wf")
    private String wf;

    @SerializedName("r06")
    private String r06;

    @SerializedName("s06")
    private String s06;

    /**
     * Parameter order matches field declaration order and the parcel order used by
     * createFromParcel, so the seventeen arguments line up by position.
     */
    public VillageWeatherDto(String date, String regionCode, String hour, String pop, String pty, String pcp, String reh, String sno, String sky, Float tmp, String tmn, String tmx, String vec, Float wsd, String wf, String r06, String s06) {
        this.date = date;
        this.regionCode = regionCode;
        this.hour = hour;
        this.pop = pop;
        this.pty = pty;
        this.pcp = pcp;
        this.reh = reh;
        this.sno = sno;
        this.sky = sky;
        this.tmp = tmp;
        this.tmn = tmn;
        this.tmx = tmx;
        this.vec = vec;
        this.wsd = wsd;
        this.wf = wf;
        this.r06 = r06;
        this.s06 = s06;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(date);
        out.writeString(regionCode);
        out.writeString(hour);
        out.writeString(pop);
        out.writeString(pty);
        out.writeString(pcp);
        out.writeString(reh);
        out.writeString(sno);
        out.writeString(sky);
        // nullable floats are prefixed with a presence flag
        if (tmp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(tmp);
        }
        out.writeString(tmn);
        out.writeString(tmx);
        out.writeString(vec);
        // Same layout as tmp; the reader checks this flag after vec and before wf.
        if (wsd == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(wsd);
        }
        out.writeString(wf);
        out.writeString(r06);
        out.writeString(s06);
    }
}
