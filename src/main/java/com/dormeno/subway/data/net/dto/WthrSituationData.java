/*
 * Carries one weather entry of four strings that Gson fills by key and that Android can pass
 * between components as a Parcelable. writeToParcel and the Creator must keep the same field order
 * (stnId, tmFc, wfSv1, wr), because a parcel is read back by position, not by name. With no equals
 * override, two instances compare by identity.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class WthrSituationData implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Forces a NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        parcel.writeString(this.stnId);
        parcel.writeString(this.tmFc);
        parcel.writeString(this.wfSv1);
        parcel.writeString(this.wr);
    }

    /**
     * The only getter; the other three fields leave the object only through parceling and are
     * otherwise unreadable here.
     */
    public final String getWfSv1() {
        return this.wfSv1;
    }

    public WthrSituationData(String stnId, String tmFc, String wfSv1, String wr) {
        this.stnId = stnId;
        this.tmFc = tmFc;
        this.wfSv1 = wfSv1;
        this.wr = wr;
    }

    public WthrSituationData() {
        this(null, null, null, null);
    }


    @SerializedName("stnId")
    private String stnId;
    @SerializedName("tmFc")
    private String tmFc;

    @SerializedName("wfSv1")
    private String wfSv1;

    @SerializedName("wr")
    private String wr;
    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * parcel.
     */
    public static final Parcelable.Creator<WthrSituationData> CREATOR = new WthrSituationData.Creator();

    public static final class Creator implements Parcelable.Creator<WthrSituationData> {
        @Override
        public final WthrSituationData createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Java evaluates arguments left to right, so these four reads line up with the write
            // order in writeToParcel.
            return new WthrSituationData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final WthrSituationData[] newArray(int i) {
            // Returns an array of nulls, which the caller then fills.
            return new WthrSituationData[i];
        }
    }
}
