/*
 * Stores the last searched source and destination station codes with a route type and a metro
 * region, as an immutable value passed through an Android Parcel. Parcel reads and writes follow
 * the same order: id, source, destination, route type, region. equals and hashCode cover all five
 * fields, and they rely on metroRegion never being null, which the five-argument constructor
 * enforces.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LastSubwayDataEnt implements Parcelable {
	private long id;
	private String lastSrcStationCd;
	private String lastDesStationCd;
	private int routeType;
	private String metroRegion;

	public static final Parcelable.Creator<LastSubwayDataEnt> CREATOR = new Parcelable.Creator<LastSubwayDataEnt>() {
		@Override
		public LastSubwayDataEnt createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new LastSubwayDataEnt(
					parcel.readLong(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt(),
					parcel.readString());
		}

		@Override
		public LastSubwayDataEnt[] newArray(int size) {
			return new LastSubwayDataEnt[size];
		}
	};

	public LastSubwayDataEnt() {
		// Mask 31 defaults all five arguments: id 0, null codes, routeType 0 and metroRegion "Se",
		// so the region check always passes on this path.
		this(0L, null, null, 0, null, 31, null);
	}

	public LastSubwayDataEnt(long id, String lastSrcStationCd, String lastDesStationCd, int routeType, String metroRegion) {
		// Throws on a null region; hashCode below calls metroRegion.hashCode() without a null
		// guard and depends on this check.
		Intrinsics.checkNotNullParameter(metroRegion, "metroRegion");
		this.id = id;
		this.lastSrcStationCd = lastSrcStationCd;
		this.lastDesStationCd = lastDesStationCd;
		this.routeType = routeType;
		this.metroRegion = metroRegion;
	}

	// Each set bit of defaultsMask replaces the matching argument with its default value.
	public LastSubwayDataEnt(long id, String lastSrcStationCd, String lastDesStationCd, int routeType, String metroRegion, int defaultsMask, DefaultConstructorMarker marker) {
		// E.g. mask 16 alone keeps the given id, codes and type but substitutes "Se" for the
		// region, even when a null region was passed.
		this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? null : lastSrcStationCd, (defaultsMask & 4) != 0 ? null : lastDesStationCd, (defaultsMask & 8) != 0 ? 0 : routeType, (defaultsMask & 16) != 0 ? "Se" : metroRegion);
	}

	public final long getId() {
		return this.id;
	}

	public final String getLastDesStationCd() {
		return this.lastDesStationCd;
	}

	public final String getLastSrcStationCd() {
		return this.lastSrcStationCd;
	}

	public final String getMetroRegion() {
		return this.metroRegion;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final int getRouteType() {
		return this.routeType;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof LastSubwayDataEnt)) return false;
		LastSubwayDataEnt lastSubwayDataEnt = (LastSubwayDataEnt) obj;
		// id is compared first, so two entities with the same route but different ids are not
		// equal.
		if (this.id != lastSubwayDataEnt.id) return false;
		if (!Intrinsics.areEqual(this.lastSrcStationCd, lastSubwayDataEnt.lastSrcStationCd)) return false;
		if (!Intrinsics.areEqual(this.lastDesStationCd, lastSubwayDataEnt.lastDesStationCd)) return false;
		if (this.routeType != lastSubwayDataEnt.routeType) return false;
		if (!Intrinsics.areEqual(this.metroRegion, lastSubwayDataEnt.metroRegion)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = Long.hashCode(this.id) * 31;
		String lastSrcStationCd = this.lastSrcStationCd;
		int hashCode2 = (hashCode + (lastSrcStationCd == null ? 0 : lastSrcStationCd.hashCode())) * 31;
		String lastDesStationCd = this.lastDesStationCd;
		// Each step multiplies by 31 before it adds the next field; null codes add 0 and routeType
		// adds its raw int.
		return ((((hashCode2 + (lastDesStationCd != null ? lastDesStationCd.hashCode() : 0)) * 31) + this.routeType) * 31) + this.metroRegion.hashCode();
	}

	@Override
	public String toString() {
		return "LastSubwayDataEnt(id=" + this.id + ", lastSrcStationCd=" + ((Object) this.lastSrcStationCd) + ", lastDesStationCd=" + ((Object) this.lastDesStationCd) + ", routeType=" + this.routeType + ", metroRegion=" + this.metroRegion + ')';
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeLong(this.id);
		parcel.writeString(this.lastSrcStationCd);
		parcel.writeString(this.lastDesStationCd);
		parcel.writeInt(this.routeType);
		parcel.writeString(this.metroRegion);
	}
}
