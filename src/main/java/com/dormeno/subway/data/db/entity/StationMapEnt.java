/*
 * Holds one station's position on a drawn subway map: a station code, x and y coordinates, a label
 * angle and a map type, most of them changeable through setters. Instances move between Android
 * components as Parcelables, with writeToParcel and CREATOR handling the five core fields in one
 * fixed order. The mask constructor fills in defaults for omitted arguments, and the no-argument
 * constructor uses it with every bit set. The latitude and longitude accessors read and write
 * yCord and xCord, so both naming schemes share the same two fields.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.j_2;

/**
 * 역 지하철 도면상 좌표 Entity
 */
public final class StationMapEnt implements Parcelable {

    private String stationCode;

    private double xCord;

    private double yCord;

    private int labelDegree;

    private String mapType;

    public StationMapEnt() {
        // 31 is binary 11111, which sets all five mask bits, so stationCode becomes "0", both
        // coordinates become 0.0, labelDegree becomes 0 and mapType becomes the empty string.
        this(null, 0.0, 0.0, 0, null, 31, null);
    }

    public StationMapEnt(String stationCode, double xCord, double yCord, int labelDegree, String mapType) {
        j_2.f(stationCode, "stationCode");
        j_2.f(mapType, "mapType");

        this.stationCode = stationCode;
        this.xCord = xCord;
        this.yCord = yCord;
        this.labelDegree = labelDegree;
        this.mapType = mapType;
    }

    // mask 비트가 켜진 인자는 기본값으로 대체
    public StationMapEnt(String stationCode, double xCord, double yCord, int labelDegree, String mapType,
            int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order, from 1 for stationCode up to 0x10 for mapType; for
        // example, mask 5 (bits 1 and 4) gives stationCode "0" and yCord 0.0, while xCord,
        // labelDegree and mapType keep the values passed in.
        this((mask & 1) != 0 ? "0" : stationCode,
                (mask & 2) != 0 ? 0.0 : xCord,
                (mask & 4) != 0 ? 0.0 : yCord,
                (mask & 8) != 0 ? 0 : labelDegree,
                (mask & 0x10) != 0 ? "" : mapType);
    }

    public static final Parcelable.Creator<StationMapEnt> CREATOR = new Parcelable.Creator<StationMapEnt>() {
        public StationMapEnt createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, so this reads string, double, double, int,
            // string in exactly the order writeToParcel writes them; changing one side alone
            // shifts every later value into the wrong field.
            return new StationMapEnt(parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readString());
        }

        public StationMapEnt[] newArray(int size) {
            return new StationMapEnt[size];
        }
    };

    public final int getLabelDegree() {
        return this.labelDegree;
    }

    public final String getMapType() {
        return this.mapType;
    }

    public final String getStationCode() {
        return this.stationCode;
    }

    public final double getXCord() {
        return this.xCord;
    }

    public int describeContents() {
        return 0;
    }

    public final double getYCord() {
        return this.yCord;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof StationMapEnt))
            return false;

        StationMapEnt that = (StationMapEnt) o;
        // Fields are checked in declaration order, and the first mismatch returns false;
        // stationName and sequence are not compared.
        if (!j_2.b(stationCode, that.stationCode))
            return false;
        if (!j_2.b(xCord, that.xCord))
            return false;
        if (!j_2.b(yCord, that.yCord))
            return false;
        if (labelDegree != that.labelDegree)
            return false;
        if (!j_2.b(mapType, that.mapType))
            return false;
        return true;
    }

    public final void setLabelDegree(int labelDegree) {
        this.labelDegree = labelDegree;
    }

    public final void setStationCode(String stationCode) {
        j_2.f(stationCode, "<set-?>");
        this.stationCode = stationCode;
    }

    public final void setXCord(double xCord) {
        this.xCord = xCord;
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields that equals compares, multiplying by 31 before each addition
        // so that equal instances hash alike; Double.hashCode folds each coordinate's 64 bits into
        // an int.
        int result = stationCode.hashCode();
        result = result * 31 + Double.hashCode(xCord);
        result = result * 31 + Double.hashCode(yCord);
        result = result * 31 + labelDegree;
        result = result * 31 + mapType.hashCode();
        return result;
    }

    public final void setYCord(double yCord) {
        this.yCord = yCord;
    }

    public String toString() {
        return "StationMapEnt(stationCode=" + stationCode
                + ", xCord=" + xCord
                + ", yCord=" + yCord
                + ", labelDegree=" + labelDegree
                + ", mapType=" + mapType + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");
        out.writeString(this.stationCode);
        out.writeDouble(this.xCord);
        out.writeDouble(this.yCord);
        out.writeInt(this.labelDegree);
        out.writeString(this.mapType);
    }

    // The admin map-file collector's names (AdminViewModel.loadStationMapFile). A map file gives a
    // point as latitude (its y on the map) and longitude (its x); the name and sequence are not stored.
    private String stationName;
    private int sequence;

    public final String getStationName() {
        return stationName;
    }

    public final void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Latitude is stored in yCord, so setting it also changes getYCord, equals, hashCode and what
     * gets parceled.
     */
    public final double getLatitude() {
        return yCord;
    }

    public final void setLatitude(double latitude) {
        this.yCord = latitude;
    }

    /**
     * Longitude is stored in xCord, so setLongitude and setXCord overwrite the same value.
     */
    public final double getLongitude() {
        return xCord;
    }

    public final void setLongitude(double longitude) {
        this.xCord = longitude;
    }

    public final int getSequence() {
        return sequence;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
