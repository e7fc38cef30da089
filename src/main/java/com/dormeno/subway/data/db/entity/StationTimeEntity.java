/*
 * Holds one timetable entry: a time (week, hour, minute) at a station code, with srcName and
 * desName, upDown, an express flag, a train number, a region and two summary labels. It also
 * carries a notStopStation flag that is set after construction. Entries parcel across components
 * and copy through a Gson JSON round trip. The alias getters near the end return the same fields
 * under the names other callers use. equals, hashCode, toString and parceling cover the thirteen
 * constructor fields but not notStopStation, so deepCopy and copy keep that flag while parceling
 * drops it and comparisons ignore it.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashHelper;
import unnamed.StringBuilderHelper;

public final class StationTimeEntity implements Parcelable {
    private long id;
    private String code;
    private int week;
    private int hour;
    private int minute;
    private String srcName;
    private String desName;
    private String upDown;
    private boolean express;
    private String trainNo;
    private String region;
    private String expressSummary;
    private String desNameSummary;

    /**
     * Not a constructor parameter: it starts false, only markNotStopStation (directly or through
     * markEstimated) sets it, and nothing clears it.
     */
    private boolean notStopStation;

    public StationTimeEntity(long id, String code, int week, int hour, int minute, String srcName, String desName, String upDown, boolean express, String trainNo, String region, String expressSummary, String desNameSummary) {
        this.id = id;
        this.code = code;
        this.week = week;
        this.hour = hour;
        this.minute = minute;
        this.srcName = srcName;
        this.desName = desName;
        this.upDown = upDown;
        this.express = express;
        this.trainNo = trainNo;
        this.region = region;
        this.expressSummary = expressSummary;
        this.desNameSummary = desNameSummary;
    }

    /**
     * Gson serializes every non-transient field, notStopStation included, to JSON and parses it
     * back, so the flag carries over to the new object. A new Gson is built on each call.
     */
    public StationTimeEntity deepCopy() {
        Gson converter = new Gson();
        return converter.fromJson(converter.toJson(this), StationTimeEntity.class);
    }

    public String getCode() {
        return code;
    }

    public String getDesName() {
        return desName;
    }

    public String getDesNameSummary() {
        return desNameSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isExpress() {
        return express;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StationTimeEntity)) {
            return false;
        }
        StationTimeEntity other = (StationTimeEntity) o;
        // Compares the thirteen constructor fields, so two entries that differ only in
        // notStopStation are equal.
        return id == other.id
                && Intrinsics.areEqual(code, other.code)
                && week == other.week
                && hour == other.hour
                && minute == other.minute
                && Intrinsics.areEqual(srcName, other.srcName)
                && Intrinsics.areEqual(desName, other.desName)
                && Intrinsics.areEqual(upDown, other.upDown)
                && express == other.express
                && Intrinsics.areEqual(trainNo, other.trainNo)
                && Intrinsics.areEqual(region, other.region)
                && Intrinsics.areEqual(expressSummary, other.expressSummary)
                && Intrinsics.areEqual(desNameSummary, other.desNameSummary);
    }

    public String getExpressSummary() {
        return expressSummary;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + Integer.hashCode(week);
        result = result * 31 + Integer.hashCode(hour);
        result = result * 31 + Integer.hashCode(minute);
        result = result * 31 + (srcName == null ? 0 : srcName.hashCode());
        result = result * 31 + (desName == null ? 0 : desName.hashCode());
        result = result * 31 + (upDown == null ? 0 : upDown.hashCode());
        result = result * 31 + Boolean.hashCode(express);
        result = result * 31 + (trainNo == null ? 0 : trainNo.hashCode());
        // region and expressSummary are folded in through HashHelper.addHash with multiplier 31.
        result = HashHelper.addHash(HashHelper.addHash(result * 31, 31, region), 31, expressSummary);
        // desNameSummary's hash is added last, without a further multiply and without a null
        // check, so a null desNameSummary makes hashCode throw.
        return desNameSummary.hashCode() + result;
    }

    public boolean isNotStopStation() {
        return notStopStation;
    }

    public String getRegion() {
        return region;
    }

    public String getSrcName() {
        return srcName;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public String getUpDown() {
        return upDown;
    }

    public int getWeek() {
        return week;
    }

    /**
     * code is part of hashCode, so changing it while the entity sits in a HashSet or serves as a
     * HashMap key can make it unreachable there.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A one-way switch: no method resets the flag.
     */
    public void markNotStopStation() {
        this.notStopStation = true;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.finish(new StringBuilder("StationTimeEntity(id=").append(id)
                .append(", code=").append(code)
                .append(", week=").append(week)
                .append(", hour=").append(hour)
                .append(", minute=").append(minute)
                .append(", srcName=").append(srcName)
                .append(", desName=").append(desName)
                .append(", upDown=").append(upDown)
                .append(", express=").append(express)
                .append(", trainNo=").append(trainNo)
                .append(", region=").append(region)
                .append(", expressSummary=").append(expressSummary)
                .append(", desNameSummary="), desNameSummary, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(code);
        parcel.writeInt(week);
        parcel.writeInt(hour);
        parcel.writeInt(minute);
        parcel.writeString(srcName);
        parcel.writeString(desName);
        parcel.writeString(upDown);
        // The boolean travels as an int, 1 or 0, and createFromParcel reads any nonzero value as
        // true.
        parcel.writeInt(express ? 1 : 0);
        parcel.writeString(trainNo);
        parcel.writeString(region);
        parcel.writeString(expressSummary);
        // notStopStation is not written, so a parceled entry arrives with it false.
        parcel.writeString(desNameSummary);
    }

    public static final Parcelable.Creator<StationTimeEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The argument order mirrors writeToParcel exactly; a mismatch would shift every field
            // after it.
            return new StationTimeEntity(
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
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new StationTimeEntity[size];
        }
    }

    // Other names the screens and the route finder use for the same columns.

    public String getStationCode() {
        return code;
    }

    /**
     * Writes the same field as setCode.
     */
    public void setStationCode(String code) {
        this.code = code;
    }

    public String getOriginName() {
        return srcName;
    }

    /**
     * Returns srcName, the same value as getSrcName and getOriginName.
     */
    public String getFromStationName() {
        return srcName;
    }

    public String getDestinationName() {
        return desName;
    }

    public String getDestination() {
        return desName;
    }

    public String getToStationName() {
        return desName;
    }

    /**
     * Returns desName, the same value as getDesName, getDestination and getToStationName, not a
     * separate station-name column.
     */
    public String getStationName() {
        return desName;
    }

    /** The loop direction (내선순환, 외선순환), "" on other lines. */
    public String getDirectionName() {
        return desNameSummary;
    }

    public String getLoopName() {
        return desNameSummary;
    }

    public String getDirection() {
        return upDown;
    }

    public String getTrainCode() {
        return trainNo;
    }

    public String getTrainId() {
        return trainNo;
    }

    /** The express label (급행, 특급, ITX ...), "" for a local train. */
    public String getTrainType() {
        return expressSummary;
    }

    public String getLineName() {
        return region;
    }

    public boolean isPassThrough() {
        return notStopStation;
    }

    /** Marks a copied time as estimated at a station the train passes without stopping. */
    public void markEstimated() {
        // Sets the same flag that isPassThrough and isNotStopStation read. Called on an entry made
        // by copy(), it leaves the source entry unchanged.
        markNotStopStation();
    }

    /**
     * Same as deepCopy, so the copy can be marked or given a new code without affecting the
     * original.
     */
    public StationTimeEntity copy() {
        return deepCopy();
    }
}
