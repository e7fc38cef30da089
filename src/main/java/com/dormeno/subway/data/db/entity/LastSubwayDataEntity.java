/*
 * Parcelable record of an id, source and destination station codes, a route type and a metro
 * region. The constructor takes metroRegion before routeType, while the parcel stores routeType
 * before metroRegion, so Creator reads in parcel order and then reorders the arguments. equals
 * compares all five fields, and hashCode folds them with factor 31.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

// Data class

public final class LastSubwayDataEntity implements Parcelable {
    public static final Parcelable.Creator<LastSubwayDataEntity> CREATOR = new LastSubwayDataEntity.Creator();

    private long id;

    private String lastSrcStationCd;

    private String lastDesStationCd;

    private int routeType;

    private String metroRegion;

    /**
     * Parameter order differs from parcel order: the region comes fourth and the route type fifth.
     */
    public LastSubwayDataEntity(long id, String lastSrcStationCd, String lastDesStationCd, String metroRegion, int routeType) {
        this.metroRegion = metroRegion;
        this.id = id;
        this.lastSrcStationCd = lastSrcStationCd;
        this.lastDesStationCd = lastDesStationCd;
        this.routeType = routeType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastDesStationCd() {
        return this.lastDesStationCd;
    }

    public final int describeContents() {
        return 0;
    }

    public final int getRouteType() {
        return this.routeType;
    }

    /**
     * routeType is written before metroRegion, and Creator must read them in that order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.lastSrcStationCd);
        parcel.writeString(this.lastDesStationCd);
        parcel.writeInt(this.routeType);
        parcel.writeString(this.metroRegion);
    }

    public final String getMetroRegion() {
        return this.metroRegion;
    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String lastSrcStationCd = parcel.readString();
            String lastDesStationCd = parcel.readString();
            int routeType = parcel.readInt();
            String metroRegion = parcel.readString();
            // Passes the last two values in swapped order to fit the constructor; passing them in
            // read order would not compile, because routeType is an int and metroRegion is a
            // String.
            return new LastSubwayDataEntity(id, lastSrcStationCd, lastDesStationCd, metroRegion, routeType);
        }

        public final Object[] newArray(int size) {
            return new LastSubwayDataEntity[size];
        }
    }

    @Override
    public String toString() {
        return "LastSubwayDataEntity(id=" + this.id + ", lastSrcStationCd=" + this.lastSrcStationCd + ", lastDesStationCd=" + this.lastDesStationCd + ", routeType=" + this.routeType + ", metroRegion=" + this.metroRegion + ')';
    }

    public int hashCode() {
        // A null station code adds 0, but metroRegion is dereferenced directly and must be
        // non-null. Example: id 0, both codes null, route type 1 and region "A" fold to 0, 0, 0,
        // then 1 times 31 is 31, and adding 65 gives 96.
        return (((((((Long.hashCode(this.id) * 31) + (this.lastSrcStationCd == null ? 0 : this.lastSrcStationCd.hashCode())) * 31) + (this.lastDesStationCd != null ? this.lastDesStationCd.hashCode() : 0)) * 31) + Integer.hashCode(this.routeType)) * 31) + this.metroRegion.hashCode();
    }

    /**
     * Checks the same five fields that hashCode uses, so equal entities hash equally.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastSubwayDataEntity)) {
            return false;
        }
        LastSubwayDataEntity entity = (LastSubwayDataEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSrcStationCd, entity.lastSrcStationCd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastDesStationCd, entity.lastDesStationCd)) {
            return false;
        }
        if (this.routeType != entity.routeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metroRegion, entity.metroRegion)) {
            return false;
        }
        return true;
    }

    public final String getLastSrcStationCd() {
        return this.lastSrcStationCd;
    }
}
