/*
 * Holds one station record (id, subwayId, statnId, statnNm, orgStationName and region) and can be
 * passed between Android components as a Parcelable. The fields are private and there are no
 * setters, so an instance keeps its constructor values. Value equality covers all six fields.
 * writeToParcel and the nested Creator must use the same field order, so that a parcel round trip
 * rebuilds an equal object.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderHelper;

public final class RealtimeStationEntity implements Parcelable {
    private long id;
    private String subwayId;
    private String statnId;
    private String statnNm;
    private String orgStationName;
    private String region;

    public RealtimeStationEntity(long id, String subwayId, String statnId, String statnNm, String orgStationName, String region) {
        this.id = id;
        this.subwayId = subwayId;
        this.statnId = statnId;
        this.statnNm = statnNm;
        this.orgStationName = orgStationName;
        this.region = region;
    }

    public String getOrgStationName() {
        return orgStationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealtimeStationEntity)) {
            return false;
        }
        RealtimeStationEntity other = (RealtimeStationEntity) o;
        // Strings compare with Intrinsics.areEqual, which treats two nulls as equal and otherwise
        // calls equals, so null fields do not throw here.
        return id == other.id
                && Intrinsics.areEqual(subwayId, other.subwayId)
                && Intrinsics.areEqual(statnId, other.statnId)
                && Intrinsics.areEqual(statnNm, other.statnNm)
                && Intrinsics.areEqual(orgStationName, other.orgStationName)
                && Intrinsics.areEqual(region, other.region);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        // Each step multiplies by 31 before adding the next field's hash, so field order changes
        // the result, and a null string counts as 0.
        result = result * 31 + (subwayId == null ? 0 : subwayId.hashCode());
        result = result * 31 + (statnId == null ? 0 : statnId.hashCode());
        result = result * 31 + (statnNm == null ? 0 : statnNm.hashCode());
        result = result * 31 + (orgStationName == null ? 0 : orgStationName.hashCode());
        // region has no null guard, so hashCode throws NullPointerException for a null region even
        // though equals accepts one.
        result = result * 31 + region.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.finish(new StringBuilder("RealtimeStationEntity(id=").append(id)
                .append(", subwayId=").append(subwayId)
                .append(", statnId=").append(statnId)
                .append(", statnNm=").append(statnNm)
                .append(", orgStationName=").append(orgStationName)
                .append(", region="), region, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the read order in createFromParcel, so adding or moving a field
        // means changing both places.
        parcel.writeLong(id);
        parcel.writeString(subwayId);
        parcel.writeString(statnId);
        parcel.writeString(statnNm);
        parcel.writeString(orgStationName);
        parcel.writeString(region);
    }

    public static final Parcelable.Creator<RealtimeStationEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote them.
            return new RealtimeStationEntity(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            // The framework calls this to build typed arrays when it reads parcelable arrays.
            return new RealtimeStationEntity[size];
        }
    }
}
