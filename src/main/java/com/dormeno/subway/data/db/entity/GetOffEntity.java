/*
 * Parcelable record of six strings: code, line, name, upDoor, downDoor and region. writeToParcel
 * and Creator move them in the same order, equals and hashCode cover all six, and toString yields
 * only the name.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class GetOffEntity implements Parcelable {
    public static final Parcelable.Creator<GetOffEntity> CREATOR = new GetOffEntity.Creator();
    private String code;
    private String line;
    private String name;

    private String upDoor;

    private String downDoor;
    private String region;

    public GetOffEntity(String code, String line, String name, String upDoor, String downDoor, String region) {
        this.code = code;
        this.line = line;
        this.name = name;
        this.upDoor = upDoor;
        this.downDoor = downDoor;
        this.region = region;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The write order here is what Creator reads back, so a field added or moved must change both
     * places.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeString(this.line);
        parcel.writeString(this.name);
        parcel.writeString(this.upDoor);
        parcel.writeString(this.downDoor);
        parcel.writeString(this.region);
    }

    public int hashCode() {
        // code and region are dereferenced directly, so hashing requires both to be non-null. line
        // and name go through HashHelper.addHash, while a null upDoor or downDoor adds 0.
        return ((((HashHelper.addHash(HashHelper.addHash(this.code.hashCode() * 31, 31, this.line), 31, this.name) +
                (this.upDoor == null ? 0 : this.upDoor.hashCode())) * 31) +
                (this.downDoor != null ? this.downDoor.hashCode() : 0)) * 31) + this.region.hashCode();
    }


    public final String getDownDoor() {
        return this.downDoor;
    }

    /**
     * Returns only the name, so any string rendering of this entity shows the name alone, or null
     * if name is null.
     */
    public String toString() {
        return this.name;
    }

    /**
     * Uses the same six fields as hashCode, so equal entities hash equally.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetOffEntity)) return false;
        GetOffEntity it = (GetOffEntity) other;
        if (!Intrinsics.areEqual(this.code, it.code)) return false;
        if (!Intrinsics.areEqual(this.line, it.line)) return false;
        if (!Intrinsics.areEqual(this.name, it.name)) return false;
        if (!Intrinsics.areEqual(this.upDoor, it.upDoor)) return false;
        if (!Intrinsics.areEqual(this.downDoor, it.downDoor)) return false;
        if (!Intrinsics.areEqual(this.region, it.region)) return false;
        return true;
    }

    public final String getUpDoor() {
        return this.upDoor;
    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel parcel) {
            String code = parcel.readString();
            String line = parcel.readString();
            String name = parcel.readString();
            String up = parcel.readString();
            String down = parcel.readString();
            // Region is read last, matching its place in writeToParcel.
            return new GetOffEntity(code, line, name, up, down, parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new GetOffEntity[size];
        }
    }
}
