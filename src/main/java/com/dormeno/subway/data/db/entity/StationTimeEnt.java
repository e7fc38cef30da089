/*
 * Holds one timetable departure for a station (weekday tag, hour and minute, direction, endpoints,
 * express flag, train number, region and express summary) and passes it between Android components
 * as a Parcelable. A Parcel is read back strictly in write order, so writeToParcel and CREATOR
 * must keep the same field order and types. equals and hashCode use all twelve fields, so two
 * entries with the same time but different ids are not equal. getWeek/setWeek and
 * getInOutTag/setInOutTag read and write the same fields as weekTag and upDown.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StationTimeEnt implements Parcelable {

    /**
     * Rebuilds an entry by reading values in exactly the order writeToParcel wrote them. The
     * express flag travels as an int, and any non-zero value becomes true.
     */
    public static final Parcelable.Creator<StationTimeEnt> CREATOR = new Parcelable.Creator<StationTimeEnt>() {
        @Override
        public final StationTimeEnt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StationTimeEnt(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final StationTimeEnt[] newArray(int size) {
            return new StationTimeEnt[size];
        }
    };

    private long id;
    private String stationCode;
    private int weekTag;
    private int hour;
    private int minute;
    private String srcStationName;
    private String desStationName;
    private String upDown;
    private boolean express;
    private String trainNo;
    private String metroRegion;
    private String expressSummary;

    /**
     * Only metroRegion and expressSummary are checked for null, so those two are never null after
     * construction. The other String fields may stay null; equals, hashCode and the Parcel string
     * calls all accept null for them.
     */
    public StationTimeEnt(long id,
                          String stationCode,
                          int weekTag,
                          int hour,
                          int minute,
                          String srcStationName,
                          String desStationName,
                          String upDown,
                          boolean express,
                          String trainNo,
                          String metroRegion,
                          String expressSummary) {
        Intrinsics.checkNotNullParameter(metroRegion, "metroRegion");
        Intrinsics.checkNotNullParameter(expressSummary, "expressSummary");
        this.id = id;
        this.stationCode = stationCode;
        this.weekTag = weekTag;
        this.hour = hour;
        this.minute = minute;
        this.srcStationName = srcStationName;
        this.desStationName = desStationName;
        this.upDown = upDown;
        this.express = express;
        this.trainNo = trainNo;
        this.metroRegion = metroRegion;
        this.expressSummary = expressSummary;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public StationTimeEnt(long id,
                          String stationCode,
                          int weekTag,
                          int hour,
                          int minute,
                          String srcStationName,
                          String desStationName,
                          String upDown,
                          boolean express,
                          String trainNo,
                          String metroRegion,
                          String expressSummary,
                          int mask,
                          DefaultConstructorMarker marker) {
        // Each bit of mask picks the default for one argument, from bit 1 for id up to bit 1024
        // for metroRegion. expressSummary has no bit and is always passed through. For example,
        // mask 1025 (1024 + 1) keeps every argument except id, which becomes 0, and metroRegion,
        // which becomes "Se".
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? null : stationCode,
                (mask & 4) != 0 ? 0 : weekTag,
                (mask & 8) != 0 ? 0 : hour,
                (mask & 16) != 0 ? 0 : minute,
                (mask & 32) != 0 ? null : srcStationName,
                (mask & 64) != 0 ? null : desStationName,
                (mask & 128) != 0 ? null : upDown,
                (mask & 256) != 0 ? false : express,
                (mask & 512) != 0 ? null : trainNo,
                (mask & 1024) != 0 ? "Se" : metroRegion,
                expressSummary);
    }

    public final String getDesStationName() {
        return desStationName;
    }

    public final boolean getExpress() {
        return express;
    }

    public final String getExpressSummary() {
        return expressSummary;
    }

    public final int getHour() {
        return hour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final long getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        // Compares fields in declaration order and returns false at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof StationTimeEnt)) {
            return false;
        } else {
            StationTimeEnt ent = (StationTimeEnt) other;
            if (id != ent.id) {
                return false;
            } else if (!Intrinsics.areEqual(stationCode, ent.stationCode)) {
                return false;
            } else if (weekTag != ent.weekTag) {
                return false;
            } else if (hour != ent.hour) {
                return false;
            } else if (minute != ent.minute) {
                return false;
            } else if (!Intrinsics.areEqual(srcStationName, ent.srcStationName)) {
                return false;
            } else if (!Intrinsics.areEqual(desStationName, ent.desStationName)) {
                return false;
            } else if (!Intrinsics.areEqual(upDown, ent.upDown)) {
                return false;
            } else if (express != ent.express) {
                return false;
            } else if (!Intrinsics.areEqual(trainNo, ent.trainNo)) {
                return false;
            } else if (!Intrinsics.areEqual(metroRegion, ent.metroRegion)) {
                return false;
            } else if (!Intrinsics.areEqual(expressSummary, ent.expressSummary)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final String getMetroRegion() {
        return metroRegion;
    }

    public final int getMinute() {
        return minute;
    }

    public final String getSrcStationName() {
        return srcStationName;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order as result * 31 + fieldHash, with a null string
        // counting as 0. These are the same fields equals compares.
        int result = (Long.hashCode(id) * 31) + (stationCode == null ? 0 : stationCode.hashCode());
        result = result * 31 + weekTag;
        result = result * 31 + hour;
        result = result * 31 + minute;
        result = result * 31 + (srcStationName == null ? 0 : srcStationName.hashCode());
        result = result * 31 + (desStationName == null ? 0 : desStationName.hashCode());
        result = result * 31 + (upDown == null ? 0 : upDown.hashCode());

        boolean isExpress = express;
        // express adds 1 or 0, and the sum is already multiplied by 31 ready for the trainNo term.
        // With a running value r and express true, this gives (31r + 1) * 31.
        int expressResult = (result * 31 + (isExpress ? 1 : 0)) * 31;

        // metroRegion and expressSummary are dereferenced without a null check because the
        // constructor rejects null for both.
        return ((expressResult + (trainNo == null ? 0 : trainNo.hashCode())) * 31 + metroRegion.hashCode()) * 31 + expressSummary.hashCode();
    }

    public final String getStationCode() {
        return stationCode;
    }

    public final String getTrainNo() {
        return trainNo;
    }

    public final String getUpDown() {
        return upDown;
    }

    public final int getWeekTag() {
        return weekTag;
    }

    /**
     * These setters, together with setWeek and setInOutTag, change fields that equals and hashCode
     * use. An entry mutated while stored in a hash-based set or map would then be looked up under
     * the wrong hash.
     */
    public final void setDesStationName(String value) {
        desStationName = value;
    }

    public final void setHour(int value) {
        hour = value;
    }

    public final void setMinute(int value) {
        minute = value;
    }

    public final void setStationCode(String value) {
        stationCode = value;
    }

    public final void setUpDown(String value) {
        upDown = value;
    }

    public final void setWeekTag(int value) {
        weekTag = value;
    }

    @Override
    public String toString() {
        // Prints expressSummary before trainNo and puts metroRegion in single quotes, so the text
        // order differs from the field order.
        return "StationTimeEnt(id=" + id +
                ", stationCode=" + stationCode +
                ", weekTag=" + weekTag +
                ", hour=" + hour +
                ", minute=" + minute +
                ", srcStationName=" + srcStationName +
                ", desStationName=" + desStationName +
                ", upDown=" + upDown +
                ", express=" + express +
                ", expressSummary=" + expressSummary +
                ", trainNo=" + trainNo +
                ", metroRegion='" + metroRegion + "')";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Writes in the order CREATOR reads. Adding or reordering a field needs the same change in
        // both places, or every later value lands in the wrong field.
        out.writeLong(id);
        out.writeString(stationCode);
        out.writeInt(weekTag);
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeString(srcStationName);
        out.writeString(desStationName);
        out.writeString(upDown);
        // The boolean is stored as the int 1 or 0, which CREATOR turns back into a boolean by
        // testing for non-zero.
        out.writeInt(express ? 1 : 0);
        out.writeString(trainNo);
        out.writeString(metroRegion);
        out.writeString(expressSummary);
    }

    // The admin timetable collectors' names (AdminViewModel): week = weekTag, inOutTag = upDown.
    public final int getWeek() {
        return weekTag;
    }

    public final void setWeek(int week) {
        this.weekTag = week;
    }

    public final String getInOutTag() {
        return upDown;
    }

    public final void setInOutTag(String inOutTag) {
        this.upDown = inOutTag;
    }
}
