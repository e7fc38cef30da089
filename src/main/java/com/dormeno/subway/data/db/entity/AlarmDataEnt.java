/*
 * Holds one alarm record (id, title, message, type and time) as an immutable value that can be
 * passed through an Android Parcel. The Parcel creator and writeToParcel must read and write the
 * five fields in the same order: long id, two strings, int type, then the Date as a Serializable.
 * equals and hashCode cover all five fields, so two alarms with identical contents compare equal
 * whether or not they are the same instance.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AlarmDataEnt implements Parcelable {
	/**
	 * A value for alarmType; the no-argument constructor leaves alarmType at 0, not at this value.
	 */
	public static final int ALARM_SUBWAY_ARRIVE = 1;

	/**
	 * An empty holder with no fields or methods of its own.
	 */
	public static final Companion Companion = new Companion(null);

	private long id;
	private String alarmTitle;
	private String alarmMessage;
	private int alarmType;
	private Date alarmTime;

	public static final Parcelable.Creator<AlarmDataEnt> CREATOR = new Parcelable.Creator<AlarmDataEnt>() {
		@Override
		public AlarmDataEnt createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads the fields in exactly the order writeToParcel writes them; reordering either
			// side would corrupt every field after the change.
			return new AlarmDataEnt(
					parcel.readLong(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt(),
					(Date) parcel.readSerializable());
		}

		@Override
		public AlarmDataEnt[] newArray(int size) {
			return new AlarmDataEnt[size];
		}
	};

	public AlarmDataEnt() {
		// Mask 31 is 1+2+4+8+16, so all five arguments take their defaults: id 0, a null title,
		// message and time, and type 0.
		this(0L, null, null, 0, null, 31, null);
	}

	public AlarmDataEnt(long id, String alarmTitle, String alarmMessage, int alarmType, Date alarmTime) {
		this.id = id;
		this.alarmTitle = alarmTitle;
		this.alarmMessage = alarmMessage;
		this.alarmType = alarmType;
		this.alarmTime = alarmTime;
	}

	// Each set bit of defaultsMask replaces the matching argument with its default value.
	public AlarmDataEnt(long id, String alarmTitle, String alarmMessage, int alarmType, Date alarmTime, int defaultsMask, DefaultConstructorMarker marker) {
		this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? null : alarmTitle, (defaultsMask & 4) != 0 ? null : alarmMessage, (defaultsMask & 8) != 0 ? 0 : alarmType, (defaultsMask & 16) != 0 ? null : alarmTime);
	}

	public final String getAlarmMessage() {
		return this.alarmMessage;
	}

	public final Date getAlarmTime() {
		return this.alarmTime;
	}

	public final String getAlarmTitle() {
		return this.alarmTitle;
	}

	public final int getAlarmType() {
		return this.alarmType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final long getId() {
		return this.id;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof AlarmDataEnt)) return false;
		AlarmDataEnt alarmDataEnt = (AlarmDataEnt) obj;
		if (this.id != alarmDataEnt.id) return false;
		if (!Intrinsics.areEqual(this.alarmTitle, alarmDataEnt.alarmTitle)) return false;
		if (!Intrinsics.areEqual(this.alarmMessage, alarmDataEnt.alarmMessage)) return false;
		if (this.alarmType != alarmDataEnt.alarmType) return false;
		if (!Intrinsics.areEqual(this.alarmTime, alarmDataEnt.alarmTime)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier chain in which a null field adds 0; e.g. id 1, type 1 and everything
		// else null gives 31, then 961, then (961*31+1)*31 = 923552.
		int hashCode = Long.hashCode(this.id) * 31;
		String alarmTitle = this.alarmTitle;
		int hashCode2 = (hashCode + (alarmTitle == null ? 0 : alarmTitle.hashCode())) * 31;
		String alarmMessage = this.alarmMessage;
		int hashCode3 = (((hashCode2 + (alarmMessage == null ? 0 : alarmMessage.hashCode())) * 31) + this.alarmType) * 31;
		Date alarmTime = this.alarmTime;
		return hashCode3 + (alarmTime != null ? alarmTime.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "AlarmDataEnt(id=" + this.id + ", alarmTitle=" + ((Object) this.alarmTitle) + ", alarmMessage=" + ((Object) this.alarmMessage) + ", alarmType=" + this.alarmType + ", alarmTime=" + this.alarmTime + ')';
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeLong(this.id);
		parcel.writeString(this.alarmTitle);
		parcel.writeString(this.alarmMessage);
		parcel.writeInt(this.alarmType);
		// The Date goes through Java serialization, so a null time is read back as null.
		parcel.writeSerializable(this.alarmTime);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {
		}
	}
}
