/*
 * Parcelable record of one alarm: id, title, message, type and time. writeToParcel and
 * Creator.createFromParcel must move the five fields in the same order. equals and hashCode both
 * use all five fields, and both treat null strings and a null time without throwing.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmDataEntity implements Parcelable {

    private long id;
    private String alarmTitle;
    private String alarmMessage;
    private int alarmType;

    private Date alarmTime;

    public static final Companion Companion = new Companion();
    /**
     * The only alarmType value this class names.
     */
    public static final int ALARM_SUBWAY_ARRIVE = 1;
    /**
     * Rebuilds instances by reading fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AlarmDataEntity> CREATOR = new AlarmDataEntity.Creator();

    /**
     * Writes id, title, message, type and time in that order and ignores the flags argument;
     * alarmTime goes through writeSerializable, so a null time is carried back as null.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.alarmTitle);
        parcel.writeString(this.alarmMessage);
        parcel.writeInt(this.alarmType);
        parcel.writeSerializable(this.alarmTime);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public AlarmDataEntity(long id, String alarmTitle, String alarmMessage, int alarmType, Date alarmTime) {
        this.id = id;
        this.alarmTitle = alarmTitle;
        this.alarmMessage = alarmMessage;
        this.alarmType = alarmType;
        this.alarmTime = alarmTime;
    }

    public static final class Companion {
    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String alarmTitle = parcel.readString();
            String alarmMessage = parcel.readString();
            int alarmType = parcel.readInt();
            // The cast assumes the serialized value is a Date, which is what writeToParcel stores.
            Date alarmTime = (Date) parcel.readSerializable();
            return new AlarmDataEntity(id, alarmTitle, alarmMessage, alarmType, alarmTime);
        }

        /**
         * Allocates a typed array of nulls for the Parcelable framework to fill.
         */
        public final Object[] newArray(int size) {
            return new AlarmDataEntity[size];
        }
    }

    public final long getId() {
        return this.id;
    }

    public final String getAlarmTitle() {
        return this.alarmTitle;
    }

    public final String getAlarmMessage() {
        return this.alarmMessage;
    }

    public final int getAlarmType() {
        return this.alarmType;
    }

    public final Date getAlarmTime() {
        return this.alarmTime;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares id and type by value, and the strings and time with Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmDataEntity)) {
            return false;
        }
        AlarmDataEntity entity = (AlarmDataEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmTitle, entity.alarmTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmMessage, entity.alarmMessage)) {
            return false;
        }
        if (this.alarmType != entity.alarmType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmTime, entity.alarmTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with factor 31, and a null field adds 0. Example: id
        // 1, type 0 and every other field null gives 31, then 961, then 29791, then 923521, and
        // the final null time adds 0, so the result is 923521.
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.alarmTitle == null ? 0 : this.alarmTitle.hashCode())) * 31;
        result = (result + (this.alarmMessage == null ? 0 : this.alarmMessage.hashCode())) * 31;
        result = (Integer.hashCode(this.alarmType) + result) * 31;
        return result + (this.alarmTime != null ? this.alarmTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AlarmDataEntity(id=" + this.id + ", alarmTitle=" + this.alarmTitle + ", alarmMessage=" + this.alarmMessage
                + ", alarmType=" + this.alarmType + ", alarmTime=" + this.alarmTime + ")";
    }
}
