/*
 * Describes a transfer at one station between a source line and station and a destination line and
 * station, with gate data, a walking time and a metro region, as an immutable Parcelable value.
 * Nine fields travel through the Parcel in declaration order. createFromParcel passes them
 * straight to the nine-argument constructor, which rejects a null region. equals compares all nine
 * fields, hashCode folds them into one int in the same order, and toString lists them all.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickTransferGateEnt implements Parcelable {
	private long id;
	private String transferStationName;
	private String srcStationLine;
	private String srcStationName;
	private String desStationLine;
	private String desStationName;
	private String gateData;
	private int walkTime;
	private String metroRegion;

	public static final Parcelable.Creator<QuickTransferGateEnt> CREATOR = new Parcelable.Creator<QuickTransferGateEnt>() {
		@Override
		public QuickTransferGateEnt createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The argument order must match writeToParcel exactly: long id, six strings, int
			// walkTime, then the region string. Swapping two strings would not fail; it would
			// silently swap their values.
			return new QuickTransferGateEnt(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
		}

		@Override
		public QuickTransferGateEnt[] newArray(int size) {
			return new QuickTransferGateEnt[size];
		}
	};

	public QuickTransferGateEnt() {
		// Mask 511 sets all nine bits (1 through 256), which gives id 0, six null strings,
		// walkTime 5 and region "Se".
		this(0L, null, null, null, null, null, null, 0, null, 511, null);
	}

	public QuickTransferGateEnt(long id, String transferStationName, String srcStationLine, String srcStationName, String desStationLine, String desStationName, String gateData, int walkTime, String metroRegion) {
		// A null region throws here, before any field is assigned.
		Intrinsics.checkNotNullParameter(metroRegion, "metroRegion");
		this.id = id;
		this.transferStationName = transferStationName;
		this.srcStationLine = srcStationLine;
		this.srcStationName = srcStationName;
		this.desStationLine = desStationLine;
		this.desStationName = desStationName;
		this.gateData = gateData;
		this.walkTime = walkTime;
		this.metroRegion = metroRegion;
	}

	// Each set bit of defaultsMask replaces the matching argument with its default value.
	public QuickTransferGateEnt(long id, String transferStationName, String srcStationLine, String srcStationName, String desStationLine, String desStationName, String gateData, int walkTime, String metroRegion, int defaultsMask, DefaultConstructorMarker marker) {
		// Unlike the other defaults, walkTime falls back to 5 rather than 0 when bit 128 is set;
		// e.g. mask 128 alone keeps every other argument as passed.
		this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? null : transferStationName, (defaultsMask & 4) != 0 ? null : srcStationLine, (defaultsMask & 8) != 0 ? null : srcStationName, (defaultsMask & 16) != 0 ? null : desStationLine, (defaultsMask & 32) != 0 ? null : desStationName, (defaultsMask & 64) != 0 ? null : gateData, (defaultsMask & 128) != 0 ? 5 : walkTime, (defaultsMask & 256) != 0 ? "Se" : metroRegion);
	}

	public final String getDesStationLine() {
		return this.desStationLine;
	}

	public final String getDesStationName() {
		return this.desStationName;
	}

	public final String getGateData() {
		return this.gateData;
	}

	public final long getId() {
		return this.id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getMetroRegion() {
		return this.metroRegion;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof QuickTransferGateEnt)) return false;
		QuickTransferGateEnt quickTransferGateEnt = (QuickTransferGateEnt) obj;
		// Fields are compared one by one and the first difference returns false; strings use a
		// null-safe comparison, so two null values count as equal.
		if (this.id != quickTransferGateEnt.id) return false;
		if (!Intrinsics.areEqual(this.transferStationName, quickTransferGateEnt.transferStationName)) return false;
		if (!Intrinsics.areEqual(this.srcStationLine, quickTransferGateEnt.srcStationLine)) return false;
		if (!Intrinsics.areEqual(this.srcStationName, quickTransferGateEnt.srcStationName)) return false;
		if (!Intrinsics.areEqual(this.desStationLine, quickTransferGateEnt.desStationLine)) return false;
		if (!Intrinsics.areEqual(this.desStationName, quickTransferGateEnt.desStationName)) return false;
		if (!Intrinsics.areEqual(this.gateData, quickTransferGateEnt.gateData)) return false;
		if (this.walkTime != quickTransferGateEnt.walkTime) return false;
		if (!Intrinsics.areEqual(this.metroRegion, quickTransferGateEnt.metroRegion)) return false;
		return true;
	}

	public final String getSrcStationLine() {
		return this.srcStationLine;
	}

	public final String getSrcStationName() {
		return this.srcStationName;
	}

	public final String getTransferStationName() {
		return this.transferStationName;
	}

	@Override
	public int hashCode() {
		// Starts from Long.hashCode(id), which folds the high and low 32 bits together, then
		// multiplies by 31 before each further field; a null string contributes 0.
		int hashCode = Long.hashCode(this.id) * 31;
		String transferStationName = this.transferStationName;
		int hashCode2 = (hashCode + (transferStationName == null ? 0 : transferStationName.hashCode())) * 31;
		String srcStationLine = this.srcStationLine;
		int hashCode3 = (hashCode2 + (srcStationLine == null ? 0 : srcStationLine.hashCode())) * 31;
		String srcStationName = this.srcStationName;
		int hashCode4 = (hashCode3 + (srcStationName == null ? 0 : srcStationName.hashCode())) * 31;
		String desStationLine = this.desStationLine;
		int hashCode5 = (hashCode4 + (desStationLine == null ? 0 : desStationLine.hashCode())) * 31;
		String desStationName = this.desStationName;
		int hashCode6 = (hashCode5 + (desStationName == null ? 0 : desStationName.hashCode())) * 31;
		String gateData = this.gateData;
		// metroRegion.hashCode() has no null guard and relies on the constructor check; walkTime
		// is added as its raw int value.
		return ((((hashCode6 + (gateData != null ? gateData.hashCode() : 0)) * 31) + this.walkTime) * 31) + this.metroRegion.hashCode();
	}

	public final int getWalkTime() {
		return this.walkTime;
	}

	@Override
	public String toString() {
		return "QuickTransferGateEnt(id=" + this.id + ", transferStationName=" + ((Object) this.transferStationName) + ", srcStationLine=" + ((Object) this.srcStationLine) + ", srcStationName=" + ((Object) this.srcStationName) + ", desStationLine=" + ((Object) this.desStationLine) + ", desStationName=" + ((Object) this.desStationName) + ", gateData=" + ((Object) this.gateData) + ", walkTime=" + this.walkTime + ", metroRegion=" + this.metroRegion + ')';
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeLong(this.id);
		parcel.writeString(this.transferStationName);
		parcel.writeString(this.srcStationLine);
		parcel.writeString(this.srcStationName);
		parcel.writeString(this.desStationLine);
		parcel.writeString(this.desStationName);
		parcel.writeString(this.gateData);
		// walkTime is the only int in the stream, and it must sit between gateData and metroRegion
		// for the reader.
		parcel.writeInt(this.walkTime);
		parcel.writeString(this.metroRegion);
	}
}
