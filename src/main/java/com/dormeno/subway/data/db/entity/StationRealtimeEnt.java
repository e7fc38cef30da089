/*
 * Holds one realtime record for a station on the map: a numeric id, a subway id, the station id
 * and name, an original station name and a metro region. In the main constructor, only metroRegion
 * goes through j_2.f, and it is hashed without a null guard; the other strings are left unchecked
 * and hash to 0 when null. The mask constructor supplies defaults, and the no-argument constructor
 * uses it with every bit set. The stationId, stationName and matchedStationName accessors alias
 * statnId, statnNm and orgStationName.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.j_2;

/**
 * 도면상 역 실시간 Entity
 */
public final class StationRealtimeEnt implements Parcelable {
    /**
     * The id leads the parcel through writeLong and readLong, and it seeds hashCode through
     * Long.hashCode.
     */
    private long id;

    private String subwayId; // 지하철ID

    private String statnId; // 역ID

    private String statnNm; // 역명

    private String orgStationName; // 원역명

    private String metroRegion;

    public StationRealtimeEnt() {
        // 63 is binary 111111, so all six bits are set: id becomes 0, the four other strings
        // become null, and metroRegion becomes "Se".
        this(0L, null, null, null, null, null, 63, null);
    }

    /**
     * Every other constructor and CREATOR end here, so metroRegion passes through j_2.f for each
     * new instance.
     */
    public StationRealtimeEnt(long id, String subwayId, String statnId, String statnNm, String orgStationName, String metroRegion) {
        super();
        j_2.f(metroRegion, "metroRegion");
        this.id = id;
        this.subwayId = subwayId;
        this.statnId = statnId;
        this.statnNm = statnNm;
        this.orgStationName = orgStationName;
        this.metroRegion = metroRegion;
    }

    // mask 비트가 켜진 인자는 기본값으로 대체
    public StationRealtimeEnt(long id, String subwayId, String statnId, String statnNm, String orgStationName,
            String metroRegion, int mask, DefaultConstructorMarker marker) {
        // Bits run 1, 2, 4, 8, 0x10, 0x20 in parameter order; for example, mask 0x21 replaces id
        // with 0 and metroRegion with "Se", and keeps the four middle strings as passed.
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? null : subwayId,
                (mask & 4) != 0 ? null : statnId,
                (mask & 8) != 0 ? null : statnNm,
                (mask & 0x10) != 0 ? null : orgStationName,
                (mask & 0x20) != 0 ? "Se" : metroRegion);
    }

    public static final Parcelable.Creator<StationRealtimeEnt> CREATOR = new Parcelable.Creator<StationRealtimeEnt>() {
        public StationRealtimeEnt createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Reads a long, then five strings, in the order writeToParcel writes them; arguments
            // are evaluated left to right, so swapping two reads would silently move statnId into
            // subwayId or a similar slot.
            return new StationRealtimeEnt(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public StationRealtimeEnt[] newArray(int size) {
            return new StationRealtimeEnt[size];
        }
    };

    public final long getId() {
        return id;
    }

    public final String getMetroRegion() {
        return metroRegion;
    }

    public final String getOrgStationName() {
        return orgStationName;
    }

    public final String getStatnId() {
        return statnId;
    }

    public int describeContents() {
        return 0;
    }

    public final String getStatnNm() {
        return statnNm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof StationRealtimeEnt))
            return false;

        StationRealtimeEnt that = (StationRealtimeEnt) o;
        // id is a primitive long, so it is compared with != before the strings, which follow in
        // declaration order.
        if (id != that.id)
            return false;
        if (!j_2.b(subwayId, that.subwayId))
            return false;
        if (!j_2.b(statnId, that.statnId))
            return false;
        if (!j_2.b(statnNm, that.statnNm))
            return false;
        if (!j_2.b(orgStationName, that.orgStationName))
            return false;
        if (!j_2.b(metroRegion, that.metroRegion))
            return false;
        return true;
    }

    public final String getSubwayId() {
        return subwayId;
    }

    public final void setOrgStationName(String orgStationName) {
        this.orgStationName = orgStationName;
    }

    public final void setStatnId(String statnId) {
        this.statnId = statnId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int; each later field is added after
        // multiplying the running total by 31.
        int result = Long.hashCode(id);
        result = result * 31 + (subwayId == null ? 0 : subwayId.hashCode());
        result = result * 31 + (statnId == null ? 0 : statnId.hashCode());
        result = result * 31 + (statnNm == null ? 0 : statnNm.hashCode());
        result = result * 31 + (orgStationName == null ? 0 : orgStationName.hashCode());
        result = result * 31 + metroRegion.hashCode();
        return result;
    }

    public final void setStatnNm(String statnNm) {
        this.statnNm = statnNm;
    }

    public final void setSubwayId(String subwayId) {
        this.subwayId = subwayId;
    }

    @Override
    public String toString() {
        return "StationRealtimeEnt(id=" + this.id
                + ", subwayId=" + this.subwayId
                + ", statnId=" + this.statnId
                + ", statnNm=" + this.statnNm
                + ", orgStationName=" + this.orgStationName
                + ", metroRegion=" + this.metroRegion + ")";
    }

    /**
     * The order is id, subwayId, statnId, statnNm, orgStationName, metroRegion, matching CREATOR;
     * flags is unused.
     */
    public void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");

        out.writeLong(id);
        out.writeString(this.subwayId);
        out.writeString(this.statnId);
        out.writeString(this.statnNm);
        out.writeString(this.orgStationName);
        out.writeString(this.metroRegion);
    }

    // The admin realtime collector's names (AdminViewModel.saveRealtimeData): the API's station id
    // and name, and the tb_station name it matched.
    public final String getStationId() {
        return statnId;
    }

    /**
     * Writes statnId, so getStatnId, equals, hashCode and the parcel all see the new value.
     */
    public final void setStationId(String stationId) {
        this.statnId = stationId;
    }

    public final String getStationName() {
        return statnNm;
    }

    /**
     * Writes statnNm, the same field that setStatnNm and getStatnNm use.
     */
    public final void setStationName(String stationName) {
        this.statnNm = stationName;
    }

    public final String getMatchedStationName() {
        return orgStationName;
    }

    /**
     * Writes orgStationName, so getOrgStationName returns the same value.
     */
    public final void setMatchedStationName(String matchedStationName) {
        this.orgStationName = matchedStationName;
    }
}
