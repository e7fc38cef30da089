/*
 * Carries a station's directory details and map coordinates: code, line, names in several
 * languages, phone number, description, latitude and longitude, x and y, and a map type. Values
 * are fixed by the constructor, since the class has getters but no setters, and a few getters
 * return the same field under two names. Parceling writes the fourteen fields in declaration
 * order, and CREATOR reads them back in that order. equals and hashCode use all fourteen fields;
 * toString shows only the code, line and name.
 */
package com.dormeno.subway.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.j_2;

/**
 * 역 좌표 Entity
 */
public final class StationMapPointEnt implements Parcelable {

    private String stationCode; // 역코드

    private String line; // 호선

    private String stationName; // 역명

    private double latitude; // 역 위치(위도)

    private double longitude; // 역 위치(경도)

    private String telNum; // 전화번호

    private String stationDesc; // 역 위치 Description

    private String stationEnName; // 역명(영문)

    private String stationZhName; // 역명(중문)

    private String stationJaName; // 역명(일문)

    private String stationSubName; // 약칭

    /**
     * getXCord and getX both return this field, so the two always agree; longitude is a separate
     * value.
     */
    private double xCord;

    private double yCord;

    private String mapType;

    /**
     * Assigns all fourteen values with no checks; null strings survive parceling and hash to 0.
     */
    public StationMapPointEnt(String stationCode, String line, String stationName, double latitude, double longitude, String telNum, String stationDesc, String stationEnName, String stationZhName, String stationJaName, String stationSubName, double xCord, double yCord, String mapType) {
        this.stationCode = stationCode;
        this.line = line;
        this.stationName = stationName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.telNum = telNum;
        this.stationDesc = stationDesc;
        this.stationEnName = stationEnName;
        this.stationZhName = stationZhName;
        this.stationJaName = stationJaName;
        this.stationSubName = stationSubName;
        this.xCord = xCord;
        this.yCord = yCord;
        this.mapType = mapType;
    }

    public static final Parcelable.Creator<StationMapPointEnt> CREATOR = new Parcelable.Creator<StationMapPointEnt>() {
        public StationMapPointEnt createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Reads three strings, two doubles, six strings, two doubles, then mapType; unlike
            // StationMapLabelPointEnt there is no int slot, and because arguments are evaluated
            // left to right, this order must mirror writeToParcel.
            return new StationMapPointEnt(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()
            );
        }

        // Returns an array of nulls of the requested size for the Parcelable framework to fill.
        public StationMapPointEnt[] newArray(int size) {
            return new StationMapPointEnt[size];
        }
    };

    /**
     * Getters exist for the line, mapType, code, two of the names and the map coordinates;
     * latitude, longitude, phone, description and the other translations are used here only by the
     * parcel methods, equals and hashCode.
     */
    public final String getLine() {
        return this.line;
    }

    public final String getMapType() {
        return mapType;
    }

    public final String getStationCode() {
        return stationCode;
    }

    public final String getStationName() {
        return stationName;
    }

    public final String getStationEnName() {
        return stationEnName;
    }

    public final double getXCord() {
        return xCord;
    }

    public final double getYCord() {
        return yCord;
    }

    /** x, y and name under the names the train map reads. */
    public final double getX() {
        return xCord;
    }

    /**
     * Returns yCord, the same value getYCord gives.
     */
    public final double getY() {
        return yCord;
    }

    /**
     * Returns stationName, the same field getStationName gives, not stationEnName.
     */
    public final String getName() {
        return stationName;
    }

    /**
     * Prints only the code, line and name, so instances that print alike may still differ in
     * coordinates.
     */
    public String toString() {
        return  "StationMapPointEnt(stationCode=" + this.stationCode
                + ", line="+ this.line
                + ", stationName=" + this.stationName + ")";
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof StationMapPointEnt))
            return false;

        StationMapPointEnt that = (StationMapPointEnt) o;
        // Compares all fourteen fields in declaration order and stops at the first one that
        // differs; latitude and longitude count even though no getter exposes them.
        if (!j_2.b(stationCode, that.stationCode))
            return false;
        if (!j_2.b(line, that.line))
            return false;
        if (!j_2.b(stationName, that.stationName))
            return false;
        if (!j_2.b(latitude, that.latitude))
            return false;
        if (!j_2.b(longitude, that.longitude))
            return false;
        if (!j_2.b(telNum, that.telNum))
            return false;
        if (!j_2.b(stationDesc, that.stationDesc))
            return false;
        if (!j_2.b(stationEnName, that.stationEnName))
            return false;
        if (!j_2.b(stationZhName, that.stationZhName))
            return false;
        if (!j_2.b(stationJaName, that.stationJaName))
            return false;
        if (!j_2.b(stationSubName, that.stationSubName))
            return false;
        if (!j_2.b(xCord, that.xCord))
            return false;
        if (!j_2.b(yCord, that.yCord))
            return false;
        if (!j_2.b(mapType, that.mapType))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null strings add 0; for example, with every string null and every double 0.0, each step
        // is result * 31 + 0, so the hash is 0.
        int result = (stationCode == null ? 0 : stationCode.hashCode());
        result = result * 31 + (line == null ? 0 : line.hashCode());
        result = result * 31 + (stationName == null ? 0 : stationName.hashCode());
        result = result * 31 + Double.hashCode(latitude);
        result = result * 31 + Double.hashCode(longitude);
        result = result * 31 + (telNum == null ? 0 : telNum.hashCode());
        result = result * 31 + (stationDesc == null ? 0 : stationDesc.hashCode());
        result = result * 31 + (stationEnName == null ? 0 : stationEnName.hashCode());
        result = result * 31 + (stationZhName == null ? 0 : stationZhName.hashCode());
        result = result * 31 + (stationJaName == null ? 0 : stationJaName.hashCode());
        result = result * 31 + (stationSubName == null ? 0 : stationSubName.hashCode());
        result = result * 31 + Double.hashCode(xCord);
        result = result * 31 + Double.hashCode(yCord);
        result = result * 31 + (mapType == null ? 0 : mapType.hashCode());
        return result;
    }

    /**
     * Writes in declaration order for CREATOR to read back; flags is unused.
     */
    public void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");

        out.writeString(this.stationCode);
        out.writeString(this.line);
        out.writeString(this.stationName);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeString(this.telNum);
        out.writeString(this.stationDesc);
        out.writeString(this.stationEnName);
        out.writeString(this.stationZhName);
        out.writeString(this.stationJaName);
        out.writeString(this.stationSubName);
        out.writeDouble(this.xCord);
        out.writeDouble(this.yCord);
        out.writeString(this.mapType);
    }
}
