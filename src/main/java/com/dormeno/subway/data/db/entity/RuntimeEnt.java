/*
 * Holds a run-time entry between a start and an end station code, with an upDown value, a metro
 * region and a line9Express flag; most of its fields can be changed through setters. Two sets of
 * accessors reach the same fields: getStartStationCode/setStartStationCode and
 * getStartStation/setStartStation both use startStationCode, and the end station and runTime are
 * paired the same way. The Parcel form carries seven fields, with the boolean written as an int.
 * The distance field is left out of the Parcel, equals and hashCode.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeEnt implements Parcelable {
	private long id;
	private String startStationCode;
	private String endStationCode;
	private String runTime;
	private String upDown;
	private String metroRegion;
	private boolean line9Express;

	public static final Parcelable.Creator<RuntimeEnt> CREATOR = new Parcelable.Creator<RuntimeEnt>() {
		@Override
		public RuntimeEnt createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The final readInt maps any non-zero value to true, which matches the 1 or 0 that
			// writeToParcel writes.
			return new RuntimeEnt(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
		}

		@Override
		public RuntimeEnt[] newArray(int size) {
			return new RuntimeEnt[size];
		}
	};

	public RuntimeEnt() {
		// Mask 127 covers all seven bits: id 0, four null strings, region "Se" and line9Express
		// false.
		this(0L, null, null, null, null, null, false, 127, null);
	}

	public RuntimeEnt(long id, String startStationCode, String endStationCode, String runTime, String upDown, String metroRegion, boolean line9Express) {
		// Throws on a null region; setMetroRegion repeats the check, so the field also stays
		// non-null after construction.
		Intrinsics.checkNotNullParameter(metroRegion, "metroRegion");
		this.id = id;
		this.startStationCode = startStationCode;
		this.endStationCode = endStationCode;
		this.runTime = runTime;
		this.upDown = upDown;
		this.metroRegion = metroRegion;
		this.line9Express = line9Express;
	}

	// Each set bit of defaultsMask replaces the matching argument with its default value.
	public RuntimeEnt(long id, String startStationCode, String endStationCode, String runTime, String upDown, String metroRegion, boolean line9Express, int defaultsMask, DefaultConstructorMarker marker) {
		this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? null : startStationCode, (defaultsMask & 4) != 0 ? null : endStationCode, (defaultsMask & 8) != 0 ? null : runTime, (defaultsMask & 16) != 0 ? null : upDown, (defaultsMask & 32) != 0 ? "Se" : metroRegion, (defaultsMask & 64) != 0 ? false : line9Express);
	}

	public final String getEndStationCode() {
		return this.endStationCode;
	}

	public final long getId() {
		return this.id;
	}

	public final boolean getLine9Express() {
		return this.line9Express;
	}

	public final String getMetroRegion() {
		return this.metroRegion;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getRunTime() {
		return this.runTime;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof RuntimeEnt)) return false;
		RuntimeEnt runtimeEnt = (RuntimeEnt) obj;
		// id takes part in equality, so setId changes which entities this one is equal to.
		if (this.id != runtimeEnt.id) return false;
		if (!Intrinsics.areEqual(this.startStationCode, runtimeEnt.startStationCode)) return false;
		if (!Intrinsics.areEqual(this.endStationCode, runtimeEnt.endStationCode)) return false;
		if (!Intrinsics.areEqual(this.runTime, runtimeEnt.runTime)) return false;
		if (!Intrinsics.areEqual(this.upDown, runtimeEnt.upDown)) return false;
		if (!Intrinsics.areEqual(this.metroRegion, runtimeEnt.metroRegion)) return false;
		if (this.line9Express != runtimeEnt.line9Express) return false;
		return true;
	}

	public final String getStartStationCode() {
		return this.startStationCode;
	}

	public final String getUpDown() {
		return this.upDown;
	}

	/**
	 * These setters change fields that equals and hashCode use; changing an instance already
	 * stored in a HashSet or used as a HashMap key leaves it in the wrong bucket.
	 */
	public final void setEndStationCode(String endStationCode) {
		this.endStationCode = endStationCode;
	}

	@Override
	public int hashCode() {
		int hashCode = Long.hashCode(this.id) * 31;
		String startStationCode = this.startStationCode;
		int hashCode2 = (hashCode + (startStationCode == null ? 0 : startStationCode.hashCode())) * 31;
		String endStationCode = this.endStationCode;
		int hashCode3 = (hashCode2 + (endStationCode == null ? 0 : endStationCode.hashCode())) * 31;
		String runTime = this.runTime;
		int hashCode4 = (hashCode3 + (runTime == null ? 0 : runTime.hashCode())) * 31;
		String upDown = this.upDown;
		int hashCode5 = ((((hashCode4 + (upDown != null ? upDown.hashCode() : 0)) * 31)
				+ this.metroRegion.hashCode()) * 31) + (this.line9Express ? 1 : 0);
		return hashCode5;
	}

	public final void setId(long id) {
		this.id = id;
	}

	public final void setMetroRegion(String metroRegion) {
		Intrinsics.checkNotNullParameter(metroRegion, "<set-?>");
		this.metroRegion = metroRegion;
	}

	public final void setRunTime(String runTime) {
		this.runTime = runTime;
	}

	public final void setStartStationCode(String startStationCode) {
		this.startStationCode = startStationCode;
	}

	public final void setUpDown(String upDown) {
		this.upDown = upDown;
	}

	@Override
	public String toString() {
		return "RuntimeEnt(id=" + this.id + ", startStationCode=" + ((Object) this.startStationCode) + ", endStationCode=" + ((Object) this.endStationCode) + ", runTime=" + ((Object) this.runTime) + ", upDown=" + ((Object) this.upDown) + ", metroRegion=" + this.metroRegion + ", line9Express=" + this.line9Express + ')';
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeLong(this.id);
		parcel.writeString(this.startStationCode);
		parcel.writeString(this.endStationCode);
		parcel.writeString(this.runTime);
		parcel.writeString(this.upDown);
		parcel.writeString(this.metroRegion);
		// The boolean is written as 1 or 0 after the region, in the last slot the reader consumes.
		parcel.writeInt(this.line9Express ? 1 : 0);
	}

	// The admin runtime-file collector's names (AdminViewModel.loadRuntimeFile); the distance is not stored.
	private String distance;

	/**
	 * Reads the same field as getStartStationCode; a write through either pair is visible through
	 * the other.
	 */
	public final String getStartStation() {
		return startStationCode;
	}

	public final void setStartStation(String startStation) {
		this.startStationCode = startStation;
	}

	public final String getEndStation() {
		return endStationCode;
	}

	public final void setEndStation(String endStation) {
		this.endStationCode = endStation;
	}

	/**
	 * Note the lowercase t: getRuntime and getRunTime both return runTime.
	 */
	public final String getRuntime() {
		return runTime;
	}

	public final void setRuntime(String runtime) {
		this.runTime = runtime;
	}

	/**
	 * distance is null until setDistance is called; no constructor or Parcel read sets it.
	 */
	public final String getDistance() {
		return distance;
	}

	public final void setDistance(String distance) {
		this.distance = distance;
	}
}
