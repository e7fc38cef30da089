/*
 * Holds one timetable row parsed by Gson from upper-case JSON keys, with seventeen string fields
 * covering line, station, train, arrival and departure times, origin and destinations, names and
 * several tags. Rows arrive inside SeoulServiceResultDto.list, which
 * SearchSTNTimeTableByIDServiceDto wraps. Getters expose some of the fields, and setInOutTag is
 * the only mutator. equals, hashCode and toString all cover the full seventeen fields in
 * declaration order.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StationTimeData {

    /**
     * Field order here sets the order used by equals, hashCode and toString. A new field belongs
     * in all three so that equal rows keep hashing alike.
     */
    @SerializedName("LINE_NUM")
    private String lineNum;

    @SerializedName("FR_CODE")
    private String frCode;

    @SerializedName("STATION_CD")
    private String stationCd;

    @SerializedName("STATION_NM")
    private String stationNm;

    @SerializedName("TRAIN_NO")
    private String trainNo;

    /**
     * arriveTime and leftTime are kept as the JSON strings, so equals compares them textually, and
     * callers must parse them to do any time arithmetic.
     */
    @SerializedName("ARRIVETIME")
    private String arriveTime;

    @SerializedName("LEFTTIME")
    private String leftTime;

    @SerializedName("ORIGINSTATION")
    private String originStation;

    @SerializedName("DESTSTATION")
    private String destStation;

    @SerializedName("SUBWAYSNAME")
    private String subwaySName;

    @SerializedName("SUBWAYENAME")
    private String subwayEName;

    @SerializedName("WEEK_TAG")
    private String weekTag;

    /**
     * inOutTag is the one field that can change after parsing, through setInOutTag.
     */
    @SerializedName("INOUT_TAG")
    private String inOutTag;

    @SerializedName("FL_FLAG")
    private String flFlag;

    @SerializedName("DESTSTATION2")
    private String destStation2;

    @SerializedName("EXPRESS_YN")
    private String expressYn;

    @SerializedName("BRANCH_LINE")
    private String branchLine;

    /**
     * Getters return the stored reference as is, so each may return null when Gson found no value
     * for that key.
     */
    public final String getArriveTime() {
        return this.arriveTime;
    }

    public final String getExpressYn() {
        return this.expressYn;
    }

    public final String getInOutTag() {
        return this.inOutTag;
    }

    public final String getLeftTime() {
        return this.leftTime;
    }

    public final String getStationCd() {
        return this.stationCd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationTimeData)) {
            return false;
        }
        StationTimeData stationTimeData = (StationTimeData) other;
        // Each check uses Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
        // String.equals. The method returns false at the first of the seventeen fields that
        // differs.
        if (!Intrinsics.areEqual(this.lineNum, stationTimeData.lineNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frCode, stationTimeData.frCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationCd, stationTimeData.stationCd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationNm, stationTimeData.stationNm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainNo, stationTimeData.trainNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arriveTime, stationTimeData.arriveTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftTime, stationTimeData.leftTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originStation, stationTimeData.originStation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destStation, stationTimeData.destStation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subwaySName, stationTimeData.subwaySName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subwayEName, stationTimeData.subwayEName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekTag, stationTimeData.weekTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inOutTag, stationTimeData.inOutTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flFlag, stationTimeData.flFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destStation2, stationTimeData.destStation2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expressYn, stationTimeData.expressYn)) {
            return false;
        }
        return Intrinsics.areEqual(this.branchLine, stationTimeData.branchLine);
    }

    public final String getStationNm() {
        return this.stationNm;
    }

    public final String getSubwayEName() {
        return this.subwayEName;
    }

    public final String getSubwaySName() {
        return this.subwaySName;
    }

    /**
     * This overrides Object.hashCode even without the annotation, since the signature matches.
     */
    public int hashCode() {
        // Null fields contribute 0, and each step multiplies by 31 before adding, so the first
        // field's hash is scaled by 31 to the sixteenth power, wrapping in int arithmetic. A row
        // with every field null hashes to 0.
        int result = this.lineNum != null ? this.lineNum.hashCode() : 0;
        result = result * 31 + (this.frCode != null ? this.frCode.hashCode() : 0);
        result = result * 31 + (this.stationCd != null ? this.stationCd.hashCode() : 0);
        result = result * 31 + (this.stationNm != null ? this.stationNm.hashCode() : 0);
        result = result * 31 + (this.trainNo != null ? this.trainNo.hashCode() : 0);
        result = result * 31 + (this.arriveTime != null ? this.arriveTime.hashCode() : 0);
        result = result * 31 + (this.leftTime != null ? this.leftTime.hashCode() : 0);
        result = result * 31 + (this.originStation != null ? this.originStation.hashCode() : 0);
        result = result * 31 + (this.destStation != null ? this.destStation.hashCode() : 0);
        result = result * 31 + (this.subwaySName != null ? this.subwaySName.hashCode() : 0);
        result = result * 31 + (this.subwayEName != null ? this.subwayEName.hashCode() : 0);
        result = result * 31 + (this.weekTag != null ? this.weekTag.hashCode() : 0);
        result = result * 31 + (this.inOutTag != null ? this.inOutTag.hashCode() : 0);
        result = result * 31 + (this.flFlag != null ? this.flFlag.hashCode() : 0);
        result = result * 31 + (this.destStation2 != null ? this.destStation2.hashCode() : 0);
        result = result * 31 + (this.expressYn != null ? this.expressYn.hashCode() : 0);
        result = result * 31 + (this.branchLine != null ? this.branchLine.hashCode() : 0);
        return result;
    }

    public final String getTrainNo() {
        return this.trainNo;
    }

    public final String getWeekTag() {
        return this.weekTag;
    }

    /**
     * Changing inOutTag changes both equals and hashCode. A row must not be mutated while it is a
     * HashMap key or a HashSet element, or later lookups will miss it.
     */
    public final void setInOutTag(String str) {
        this.inOutTag = str;
    }

    public String toString() {
        // Lists all seventeen fields in declaration order, printing null fields as "null".
        return "StationTimeData(lineNum=" + this.lineNum + ", frCode=" + this.frCode + ", stationCd=" + this.stationCd + ", stationNm=" + this.stationNm + ", trainNo=" + this.trainNo + ", arriveTime=" + this.arriveTime + ", leftTime=" + this.leftTime + ", originStation=" + this.originStation + ", destStation=" + this.destStation + ", subwaySName=" + this.subwaySName + ", subwayEName=" + this.subwayEName + ", weekTag=" + this.weekTag + ", inOutTag=" + this.inOutTag + ", flFlag=" + this.flFlag + ", destStation2=" + this.destStation2 + ", expressYn=" + this.expressYn + ", branchLine=" + this.branchLine + ')';
    }
}
