/*
 * Parcelable record of a saved route made of source, via and destination station codes, a nullable
 * marked flag, a creation time and a metro region, keyed by an id. The id comes from the
 * constructor, or generateId recomputes it from the three codes. Because equals and hashCode
 * include the id, regenerating it changes both. The second group of accessors reads and writes the
 * same fields under other names.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkEntity implements Parcelable {

    /**
     * Rebuilds instances in the field order writeToParcel uses.
     */
    public static final Parcelable.Creator<BookmarkEntity> CREATOR = new BookmarkEntity.Creator();

    private long id;

    private String srcStationCode;

    private String viaStationCode;

    private String desStationCode;
    private Boolean marked;
    private Date createTime;

    private String metroRegion;

    public BookmarkEntity(long id, String srcStationCode, String viaStationCode, String desStationCode, Boolean marked, Date createTime, String metroRegion) {
        this.id = id;
        this.srcStationCode = srcStationCode;
        this.viaStationCode = viaStationCode;
        this.desStationCode = desStationCode;
        this.marked = marked;
        this.createTime = createTime;
        this.metroRegion = metroRegion;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.srcStationCode);
        parcel.writeString(this.viaStationCode);
        parcel.writeString(this.desStationCode);
        // A null Boolean cannot go through writeInt, so a presence flag comes first: null writes
        // 0, true writes 1 then 1, and false writes 1 then 0.
        Boolean bool = this.marked;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        parcel.writeSerializable(this.createTime);
        parcel.writeString(this.metroRegion);
    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String srcStationCode = parcel.readString();
            String viaStationCode = parcel.readString();
            String desStationCode = parcel.readString();
            // The second readInt happens only when the presence flag is non-zero, which keeps the
            // parcel position in step with writeToParcel.
            Boolean marked = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Date createDate = (Date) parcel.readSerializable();
            // Region is read last, matching its place in writeToParcel.
            return new BookmarkEntity(id, srcStationCode, viaStationCode, desStationCode, marked, createDate, parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new BookmarkEntity[size];
        }
    }

    /**
     * Changing marked or createTime changes equals and hashCode, so this must not be done while
     * the bookmark sits in a hash-based collection.
     */
    public final void setMarked(Boolean marked) {
        this.marked = marked;
    }

    public final void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "BookmarkEntity(id=" + this.id + ", srcStationCode=" + this.srcStationCode + ", viaStationCode=" + this.viaStationCode +
                ", desStationCode=" + this.desStationCode + ", marked=" + this.marked + ", createTime=" + this.createTime + ", metroRegion=" + this.metroRegion + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkEntity)) {
            return false;
        }
        BookmarkEntity entity = (BookmarkEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.srcStationCode, entity.srcStationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viaStationCode, entity.viaStationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desStationCode, entity.desStationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marked, entity.marked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, entity.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metroRegion, entity.metroRegion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with factor 31, and a null field adds 0. metroRegion
        // is added after the last multiply and is dereferenced without a null check, so hashing
        // requires a non-null region.
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.srcStationCode == null ? 0 : this.srcStationCode.hashCode())) * 31;
        result = (result + (this.viaStationCode == null ? 0 : this.viaStationCode.hashCode())) * 31;
        result = (result + (this.desStationCode == null ? 0 : this.desStationCode.hashCode())) * 31;
        result = (result + (this.marked == null ? 0 : this.marked.hashCode())) * 31;
        result = (result + (this.createTime != null ? this.createTime.hashCode() : 0)) * 31;
        return this.metroRegion.hashCode() + result;
    }

    // The id is derived from the three station codes
    public final void generateId() {
        // Null codes join as the text "null". The String hash is an int widened to long, so the id
        // can be negative. Example: codes A, B and C join to "ABC", whose hash is 65 times 961
        // plus 66 times 31 plus 67, which is 64578.
        this.id = (this.srcStationCode + this.viaStationCode + this.desStationCode).hashCode();
    }

    public final long getId() {
        return this.id;
    }

    public final String getDesStationCode() {
        return this.desStationCode;
    }

    public final String getMetroRegion() {
        return this.metroRegion;
    }

    public final Date getCreateTime() {
        return this.createTime;
    }

    public final Boolean getMarked() {
        return this.marked;
    }

    public final String getViaStationCode() {
        return this.viaStationCode;
    }

    public final String getSrcStationCode() {
        return this.srcStationCode;
    }

    // Other names the screens use.

    public final void generateUid() {
        generateId();
    }

    public final long getUid() {
        return this.id;
    }

    public final String getStartStation() {
        return this.srcStationCode;
    }

    public final String getTransitStation() {
        return this.viaStationCode;
    }

    public final String getArrivalStation() {
        return this.desStationCode;
    }

    /**
     * Writes the same createTime field as setCreateTime.
     */
    public final void setDate(Date date) {
        this.createTime = date;
    }

    /**
     * Recent state and marked are one field, so setting either one changes the value both getters
     * return.
     */
    public final Boolean getRecentState() {
        return this.marked;
    }

    public final void setRecentState(Boolean recentState) {
        this.marked = recentState;
    }

    /** generateId() that returns the bookmark (StationRouteActivity). */
    public final BookmarkEntity computeId() {
        generateId();
        return this;
    }
}
