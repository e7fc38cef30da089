/*
 * Record of thirteen string fields for one station entry, filled by Gson from the keys given in
 * @SerializedName. No constructor is declared and there are no setters, so a field stays null
 * unless the JSON supplies it. Only the station id, line id and station name are exposed, and each
 * of getStationId and getStationName returns the same field as getStatnId and getStatnNm. equals,
 * hashCode and toString cover all thirteen fields.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RealSubwayData {
    @SerializedName("statnTrnsit")
    private String statnTrnsit;
    @SerializedName("directAt")
    private String directAt;
    @SerializedName("existYn1")
    private String existYn1;
    @SerializedName("existYn2")
    private String existYn2;
    @SerializedName("stopTime")
    private String stopTime;
    @SerializedName("statnCd")
    private String statnCd;
    @SerializedName("sctnDstnc")
    private String sctnDstnc;
    @SerializedName("subwayId")
    private String subwayId;
    @SerializedName("sctnTime")
    private String sctnTime;
    @SerializedName("statnNm")
    private String statnNm;
    @SerializedName("statnSn")
    private String statnSn;
    @SerializedName("statnId")
    private String statnId;
    @SerializedName("existYn")
    private String existYn;

    public final String getStatnId() {
        return this.statnId;
    }

    public final String getSubwayId() {
        return this.subwayId;
    }

    public final String getStatnNm() {
        return this.statnNm;
    }

    /**
     * Same value as getStatnId.
     */
    public final String getStationId() {
        return this.statnId;
    }

    /**
     * Same value as getStatnNm.
     */
    public final String getStationName() {
        return this.statnNm;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch;
     * Intrinsics.areEqual counts two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RealSubwayData)) {
            return false;
        } else {
            RealSubwayData data = (RealSubwayData)other;
            if (!Intrinsics.areEqual(this.statnTrnsit, data.statnTrnsit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.directAt, data.directAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.existYn1, data.existYn1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.existYn2, data.existYn2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stopTime, data.stopTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statnCd, data.statnCd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sctnDstnc, data.sctnDstnc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subwayId, data.subwayId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sctnTime, data.sctnTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statnNm, data.statnNm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statnSn, data.statnSn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statnId, data.statnId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.existYn, data.existYn);
            }
        }
    }

    /**
     * Computes result = (result + h) * 31 over the first twelve fields in declaration order, then
     * adds existYn's hash with no further multiply, where a null field counts as 0. For example,
     * if only existYn is set, with hash h, the result is h; if only statnTrnsit is set, the result
     * is h * 31^12, wrapped in int arithmetic.
     */
    public int hashCode() {

        // Starts at 0 so that a null existYn adds nothing in the final sum.
        int existYnHash = 0;
        int fieldHash;
        if (this.statnTrnsit == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.statnTrnsit.hashCode();
        }

        int result = fieldHash * 31;
        int directAtHash;
        if (this.directAt == null) {
            directAtHash = 0;
        } else {
            directAtHash = this.directAt.hashCode();
        }

        result = (result + directAtHash) * 31;
        if (this.existYn1 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.existYn1.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.existYn2 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.existYn2.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.stopTime == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.stopTime.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.statnCd == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.statnCd.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.sctnDstnc == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.sctnDstnc.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.subwayId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.subwayId.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.sctnTime == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.sctnTime.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.statnNm == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.statnNm.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.statnSn == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.statnSn.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.statnId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.statnId.hashCode();
        }

        // The last product reuses fieldHash; the running result is not multiplied again after this
        // step.
        fieldHash = (result + fieldHash) * 31;
        if (this.existYn != null) {
            existYnHash = this.existYn.hashCode();
        }

        return fieldHash + existYnHash;
    }

    public String toString() {
        // Every field is printed, and null fields appear as "null".
        return "RealSubwayData(statnTrnsit=" + this.statnTrnsit + ", directAt=" + this.directAt + ", existYn1=" + this.existYn1 + ", existYn2=" + this.existYn2 + ", stopTime=" + this.stopTime + ", statnCd=" + this.statnCd + ", sctnDstnc=" + this.sctnDstnc + ", subwayId=" + this.subwayId + ", sctnTime=" + this.sctnTime + ", statnNm=" + this.statnNm + ", statnSn=" + this.statnSn + ", statnId=" + this.statnId + ", existYn=" + this.existYn + ")";
    }
}
