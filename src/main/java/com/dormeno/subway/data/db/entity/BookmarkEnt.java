/*
 * Holds a bookmarked route (source, via and destination station codes) plus a marked flag, a
 * creation time and a metro region, and carries it through an Android Parcel. computeId derives
 * the id from the three station codes, so the same codes give the same id, and setMarked changes
 * the flag afterwards. The nullable Boolean marked is parceled as a presence int followed, when
 * present, by its value, and createFromParcel reads it back the same way.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BookmarkEnt implements Parcelable {
	private long id;
	private String srcStationCode;
	private String viaStationCode;
	private String desStationCode;
	private Boolean marked;
	private Date createTime;
	private String metroRegion;

	public static final Parcelable.Creator<BookmarkEnt> CREATOR = new Parcelable.Creator<BookmarkEnt>() {
		@Override
		public BookmarkEnt createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The second readInt runs only when the first was non-zero, which matches the one or
			// two ints that writeToParcel emits for marked.
			return new BookmarkEnt(
					parcel.readLong(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
					(Date) parcel.readSerializable(),
					parcel.readString());
		}

		@Override
		public BookmarkEnt[] newArray(int size) {
			return new BookmarkEnt[size];
		}
	};

	public BookmarkEnt() {
		// Mask 127 sets all seven bits: id 0, every code, marked and createTime null, and
		// metroRegion "Se".
		this(0L, null, null, null, null, null, null, 127, null);
	}

	public BookmarkEnt(long id, String srcStationCode, String viaStationCode, String desStationCode, Boolean marked, Date createTime, String metroRegion) {
		// metroRegion must be non-null and the check throws otherwise, so a parcel that carries a
		// null region fails inside createFromParcel.
		Intrinsics.checkNotNullParameter(metroRegion, "metroRegion");
		this.id = id;
		this.srcStationCode = srcStationCode;
		this.viaStationCode = viaStationCode;
		this.desStationCode = desStationCode;
		this.marked = marked;
		this.createTime = createTime;
		this.metroRegion = metroRegion;
	}

	// Each set bit of defaultsMask replaces the matching argument with its default value.
	public BookmarkEnt(long id, String srcStationCode, String viaStationCode, String desStationCode, Boolean marked, Date createTime, String metroRegion, int defaultsMask, DefaultConstructorMarker marker) {
		this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? null : srcStationCode, (defaultsMask & 4) != 0 ? null : viaStationCode, (defaultsMask & 8) != 0 ? null : desStationCode, (defaultsMask & 16) != 0 ? null : marked, (defaultsMask & 32) != 0 ? null : createTime, (defaultsMask & 64) != 0 ? "Se" : metroRegion);
	}

	public final Date getCreateTime() {
		return this.createTime;
	}

	public final String getDesStationCode() {
		return this.desStationCode;
	}

	public final long getId() {
		return this.id;
	}

	public final Boolean getMarked() {
		return this.marked;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getMetroRegion() {
		return this.metroRegion;
	}

	public final String getSrcStationCode() {
		return this.srcStationCode;
	}

	public final String getViaStationCode() {
		return this.viaStationCode;
	}

	// Derives the id from the route's station codes.
	public final BookmarkEnt computeId() {
		// Concatenates the codes, with Java printing a null code as "null", and widens
		// String.hashCode to long; e.g. "A", null, "B" hashes "AnullB". The result may be
		// negative.
		this.id = ("" + this.srcStationCode + this.viaStationCode + this.desStationCode).hashCode();
		return this;
	}

	public final void setMarked(Boolean marked) {
		this.marked = marked;
	}

	@Override
	public String toString() {
		return "BookmarkEnt(id=" + this.id + ", srcStationCode=" + ((Object) this.srcStationCode) + ", viaStationCode=" + ((Object) this.viaStationCode) + ", desStationCode=" + ((Object) this.desStationCode) + ", marked=" + this.marked + ", createTime=" + this.createTime + ')';
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeLong(this.id);
		parcel.writeString(this.srcStationCode);
		parcel.writeString(this.viaStationCode);
		parcel.writeString(this.desStationCode);
		// A null marked writes a single 0. A non-null marked writes 1 and then 1 or 0 for true or
		// false, so it costs two ints.
		int markedValue = 0;
		if (this.marked == null) {
			markedValue = 0;
		} else {
			parcel.writeInt(1);
			if (this.marked.booleanValue()) markedValue = 1;
		}
		parcel.writeInt(markedValue);
		parcel.writeSerializable(this.createTime);
		parcel.writeString(this.metroRegion);
	}
}
