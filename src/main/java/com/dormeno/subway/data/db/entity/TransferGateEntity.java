/*
 * Describes a transfer at a station from preLine/preName to nextLine/nextName, with gate data, a
 * walk time and a region, parceled for passing between components. Unlike the other entities it
 * does not override equals, hashCode or toString, so two instances with the same fields stay
 * distinct in sets and maps. getWalkMinutes and getDoors return walkTime and gateData under other
 * names.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransferGateEntity implements Parcelable {
    private long id;
    private String stationName;
    private String preLine;
    private String preName;
    private String nextLine;
    private String nextName;
    private String gateData;
    private int walkTime;
    private String region;

    public TransferGateEntity(long id, String stationName, String preLine, String preName, String nextLine, String nextName, String gateData, int walkTime, String region) {
        this.id = id;
        this.stationName = stationName;
        this.preLine = preLine;
        this.preName = preName;
        this.nextLine = nextLine;
        this.nextName = nextName;
        this.gateData = gateData;
        this.walkTime = walkTime;
        this.region = region;
    }

    public String getGateData() {
        return gateData;
    }

    public int getWalkTime() {
        return walkTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here must match the reads in createFromParcel, including walkTime as an
        // int between gateData and region.
        parcel.writeLong(id);
        parcel.writeString(stationName);
        parcel.writeString(preLine);
        parcel.writeString(preName);
        parcel.writeString(nextLine);
        parcel.writeString(nextName);
        parcel.writeString(gateData);
        parcel.writeInt(walkTime);
        parcel.writeString(region);
    }

    public static final Parcelable.Creator<TransferGateEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads the values back in write order: id, six strings, the int walkTime, then
            // region.
            return new TransferGateEntity(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new TransferGateEntity[size];
        }
    }


    /**
     * Returns walkTime unchanged, the same value as getWalkTime.
     */
    public int getWalkMinutes() {
        return walkTime;
    }

    /**
     * Returns the same gateData string as getGateData.
     */
    public String getDoors() {
        return gateData;
    }
}
