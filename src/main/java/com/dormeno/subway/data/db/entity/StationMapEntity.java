/*
 * Places a station code at integer x, y map coordinates under a map type, parceled for passing
 * between components. Equality covers all four fields. getStationCode, getXCord, getYCord and
 * getCityCode return the same fields as getCode, getX, getY and getType, with the coordinates
 * widened to double.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderHelper;

public final class StationMapEntity implements Parcelable {
    private String code;
    private int x;
    private int y;
    private String type;

    public StationMapEntity(String code, int x, int y, String type) {
        this.code = code;
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StationMapEntity)) {
            return false;
        }
        StationMapEntity other = (StationMapEntity) o;
        // code and type use null-safe comparison, while x and y compare as plain ints.
        return Intrinsics.areEqual(code, other.code)
                && x == other.x
                && y == other.y
                && Intrinsics.areEqual(type, other.type);
    }

    @Override
    public int hashCode() {
        // Worked example: code "A" hashes to 65, so x = 1 gives 65*31+1 = 2016 and y = 2 gives
        // 2016*31+2 = 62498, before type is folded in. code and type are hashed without null
        // checks, so either being null makes this throw.
        int result = code.hashCode();
        result = result * 31 + Integer.hashCode(x);
        result = result * 31 + Integer.hashCode(y);
        result = result * 31 + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.finish(new StringBuilder("StationMapEntity(code=").append(code)
                .append(", x=").append(x)
                .append(", y=").append(y)
                .append(", type="), type, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeInt(x);
        parcel.writeInt(y);
        parcel.writeString(type);
    }

    public static final Parcelable.Creator<StationMapEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads code, x, y and type in the same order writeToParcel wrote them.
            return new StationMapEntity(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new StationMapEntity[size];
        }
    }

    public String getStationCode() {
        return code;
    }

    /**
     * Widens the int coordinate to double, so the value is always a whole number.
     */
    public double getXCord() {
        return x;
    }

    public double getYCord() {
        return y;
    }

    /** The map type (CSE, CBU ...), which names the region's map. */
    public String getCityCode() {
        return type;
    }
}
