/*
 * Holds one timed leg: start and end codes, an optional time, an upDown value and a region,
 * parceled for passing between components. Values compare by all six fields. The second group of
 * getters returns the same fields under other names: getFromCode is startCode, getToCode is
 * endCode, getRuntime is time and getDirection is upDown. Callers using either name therefore see
 * the same data. Parceling writes time behind a presence flag, so a null time survives a round
 * trip.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderHelper;

public final class RuntimeEntity implements Parcelable {
    private long id;
    private String startCode;
    private String endCode;
    /**
     * Boxed so that an unknown time can be null; callers of getTime and getRuntime must check for
     * null before unboxing.
     */
    private Integer time;
    private String upDown;
    private String region;

    public RuntimeEntity(long id, String startCode, String endCode, Integer time, String upDown, String region) {
        this.id = id;
        this.startCode = startCode;
        this.endCode = endCode;
        this.time = time;
        this.upDown = upDown;
        this.region = region;
    }

    public String getEndCode() {
        return endCode;
    }

    public String getStartCode() {
        return startCode;
    }

    public Integer getTime() {
        return time;
    }

    public String getUpDown() {
        return upDown;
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
        if (!(o instanceof RuntimeEntity)) {
            return false;
        }
        RuntimeEntity other = (RuntimeEntity) o;
        // Intrinsics.areEqual compares the boxed time by value, so two entities whose time is 90
        // in separate Integer objects are still equal.
        return id == other.id
                && Intrinsics.areEqual(startCode, other.startCode)
                && Intrinsics.areEqual(endCode, other.endCode)
                && Intrinsics.areEqual(time, other.time)
                && Intrinsics.areEqual(upDown, other.upDown)
                && Intrinsics.areEqual(region, other.region);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + (startCode == null ? 0 : startCode.hashCode());
        result = result * 31 + (endCode == null ? 0 : endCode.hashCode());
        // A null time contributes 0, the same as the null strings.
        result = result * 31 + (time == null ? 0 : time.hashCode());
        result = result * 31 + (upDown == null ? 0 : upDown.hashCode());
        // region is hashed without a null check, so a null region makes hashCode throw.
        result = result * 31 + region.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.finish(new StringBuilder("RuntimeEntity(id=").append(id)
                .append(", startCode=").append(startCode)
                .append(", endCode=").append(endCode)
                .append(", time=").append(time)
                .append(", upDown=").append(upDown)
                .append(", region="), region, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(startCode);
        parcel.writeString(endCode);
        // A presence flag precedes the nullable time value
        if (time == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(time);
        }
        parcel.writeString(upDown);
        parcel.writeString(region);
    }

    public static final Parcelable.Creator<RuntimeEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The third read is the presence flag. For example, a time of 90 is written as 1
            // followed by 90 and read back as 90. A null time is written as a single 0, which maps
            // back to null without reading a value.
            return new RuntimeEntity(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new RuntimeEntity[size];
        }
    }

    /**
     * Returns the same field as getStartCode.
     */
    public String getFromCode() {
        return startCode;
    }

    public String getToCode() {
        return endCode;
    }

    /** Seconds from start to end. */
    public Integer getRuntime() {
        return time;
    }

    /**
     * Returns the same field as getUpDown.
     */
    public String getDirection() {
        return upDown;
    }
}
