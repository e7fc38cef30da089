/*
 * Holds one train entry from the realtime position response. No constructor sets the fields, so
 * Gson fills the private fields by their serialized keys, and any key missing from the JSON leaves
 * its field null. Several getters are second names for one field, so getTrainStatus and
 * getTrainSttus always agree, and so do getDestinationName, getBstatnNm and getStatnTnm. Setters
 * and resetTrainSttus let callers overwrite the station, coordinate and status fields after
 * parsing. equals, hashCode and toString all cover the same twenty-four fields, so two parsed
 * entries are equal only when every key matches, nulls included.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/*
 *
 *  realtime Subway service response dto
 *
 * */
public final class RealtimeSubwayPositionData {

    /**
     * Reads the same directAt field as getExpress.
     */
    public final String getDirectAt() {
        return this.directAt;
    }

    /**
     * Filled by Gson when the response carries an originalStationName key, and otherwise only by
     * setOriginalStationName.
     */
    public final String getOriginalStationName() {
        return this.originalStationName;
    }

    /**
     * Boxed, so an absent coordX key stays null rather than 0; unboxing a null here into an int
     * throws a NullPointerException, so callers must check for null first.
     */
    public final Integer getCoordX() {
        return this.coordX;
    }

    public final Integer getCoordY() {
        return this.coordY;
    }

    public final String getSubwayId() {
        return this.subwayId;
    }

    /**
     * Reads the same updnLine field as getDirection.
     */
    public final String getUpdnLine() {
        return this.updnLine;
    }

    /**
     * Reads the same field as getTrainStatus, including the "0" written by resetTrainSttus.
     */
    public final String getTrainSttus() {
        return this.trainSttus;
    }

    public final String getRowNum() {
        return this.rowNum;
    }

    public final String getRecptnDt() {
        return this.recptnDt;
    }

    /**
     * Reads the same statnNm field as getStationName.
     */
    public final String getStatnNm() {
        return this.statnNm;
    }

    public final String getTrainNo() {
        return this.trainNo;
    }

    /**
     * One of three getters over statnTnm, along with getDestinationName and getBstatnNm;
     * setStatnTnm changes what all three return.
     */
    public final String getStatnTnm() {
        return this.statnTnm;
    }

    public final String getStatnId() {
        return this.statnId;
    }

    /** Names the train map reads: trainSttus, statnTnm, directAt, lstcarAt, updnLine, statnNm. */
    public final String getTrainStatus() {
        return this.trainSttus;
    }

    public final String getDestinationName() {
        return this.statnTnm;
    }

    /**
     * Second name for directAt; it returns the raw string with no conversion.
     */
    public final String getExpress() {
        return this.directAt;
    }

    /**
     * The only getter for lstcarAt.
     */
    public final String getLastTrain() {
        return this.lstcarAt;
    }

    public final String getDirection() {
        return this.updnLine;
    }

    public final String getStationName() {
        return this.statnNm;
    }

    /** The terminal station's name, as the arrival API calls it. */
    public final String getBstatnNm() {
        return this.statnTnm;
    }

    @Override
    public final String toString() {
        // Prints all twenty-four fields, including ones with no getter such as beginRow, subwayNm
        // and statnTid; null fields print as "null".
        return "RealtimeSubwayPositionData(beginRow=" + beginRow + ", endRow=" + endRow + ", curPage=" + curPage + ", pageRow=" + pageRow + ", totalCount=" + totalCount + ", rowNum=" + rowNum + ", selectedCount=" + selectedCount + ", subwayId=" + subwayId + ", subwayNm=" + subwayNm + ", statnId=" + statnId + ", statnNm=" + statnNm + ", trainNo=" + trainNo + ", lastRecptnDt=" + lastRecptnDt + ", recptnDt=" + recptnDt + ", updnLine=" + updnLine + ", statnTid=" + statnTid + ", statnTnm=" + statnTnm + ", trainSttus=" + trainSttus + ", directAt=" + directAt +  ", lstcarAt=" + lstcarAt + ", originalStationName=" + originalStationName + ", originalStationCode=" + originalStationCode + ", coordX=" + coordX + ", coordY=" + coordY + ")";
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut; a null argument fails the instanceof test below and returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof RealtimeSubwayPositionData)) {
            return false;
        }
        RealtimeSubwayPositionData realtimeSubwayPositionData = (RealtimeSubwayPositionData) object;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, null against a value counts
        // as unequal, and otherwise it calls equals.
        if (!Intrinsics.areEqual(this.beginRow, realtimeSubwayPositionData.beginRow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endRow, realtimeSubwayPositionData.endRow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.curPage, realtimeSubwayPositionData.curPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageRow, realtimeSubwayPositionData.pageRow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCount, realtimeSubwayPositionData.totalCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowNum, realtimeSubwayPositionData.rowNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCount, realtimeSubwayPositionData.selectedCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subwayId, realtimeSubwayPositionData.subwayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subwayNm, realtimeSubwayPositionData.subwayNm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statnId, realtimeSubwayPositionData.statnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statnNm, realtimeSubwayPositionData.statnNm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainNo, realtimeSubwayPositionData.trainNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastRecptnDt, realtimeSubwayPositionData.lastRecptnDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recptnDt, realtimeSubwayPositionData.recptnDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updnLine, realtimeSubwayPositionData.updnLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statnTid, realtimeSubwayPositionData.statnTid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statnTnm, realtimeSubwayPositionData.statnTnm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainSttus, realtimeSubwayPositionData.trainSttus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directAt, realtimeSubwayPositionData.directAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lstcarAt, realtimeSubwayPositionData.lstcarAt)) {
            return false;
        }

        // Fields that are set after parsing also take part, so two entries parsed from the same
        // JSON stop being equal once one of them gets new coordinates or station values.
        if (!Intrinsics.areEqual(this.originalStationName, realtimeSubwayPositionData.originalStationName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.originalStationCode, realtimeSubwayPositionData.originalStationCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.coordX, realtimeSubwayPositionData.coordX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordY, realtimeSubwayPositionData.coordY)) {
            return false;
        }




        // Reached only when all twenty-four fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        String beginRow = this.beginRow;
        // Each step adds one field's hash (0 for null) to the running value and multiplies by 31,
        // in the same field order that equals uses, so equal entries always hash alike.
        int hashBeginRow = (beginRow == null ? 0 : beginRow.hashCode()) * 31;
        String endRow = this.endRow;
        int hashEndRow = (hashBeginRow + (endRow == null ? 0 : endRow.hashCode())) * 31;
        String curPage = this.curPage;
        int hashCurPage = (hashEndRow + (curPage == null ? 0 : curPage.hashCode())) * 31;
        String pageRow = this.pageRow;
        int hashPageRow = (hashCurPage + (pageRow == null ? 0 : pageRow.hashCode())) * 31;
        String totalCount = this.totalCount;
        int hashTotalCount = (hashPageRow + (totalCount == null ? 0 : totalCount.hashCode())) * 31;
        String rowNum = this.rowNum;
        int hashRowNum = (hashTotalCount + (rowNum == null ? 0 : rowNum.hashCode())) * 31;
        String selectedCount = this.selectedCount;
        int hashSelectedCount = (hashRowNum + (selectedCount == null ? 0 : selectedCount.hashCode())) * 31;
        String subwayId = this.subwayId;
        int hashSubwayId = (hashSelectedCount + (subwayId == null ? 0 : subwayId.hashCode())) * 31;
        String subwayNm = this.subwayNm;
        int hashSubwayNm = (hashSubwayId + (subwayNm == null ? 0 : subwayNm.hashCode())) * 31;
        String statnId = this.statnId;
        int hashStatnId = (hashSubwayNm + (statnId == null ? 0 : statnId.hashCode())) * 31;
        String statnNm = this.statnNm;
        int hashStatnNm = (hashStatnId + (statnNm == null ? 0 : statnNm.hashCode())) * 31;
        String trainNo = this.trainNo;
        int hashTrainNo = (hashStatnNm + (trainNo == null ? 0 : trainNo.hashCode())) * 31;
        String lastRecptnDt = this.lastRecptnDt;
        int hashLastRecptnDt = (hashTrainNo + (lastRecptnDt == null ? 0 : lastRecptnDt.hashCode())) * 31;
        String recptnDt = this.recptnDt;
        int hashRecptnDt = (hashLastRecptnDt + (recptnDt == null ? 0 : recptnDt.hashCode())) * 31;
        String updnLine = this.updnLine;

        int hashUpdnLine = (hashRecptnDt + (updnLine == null ? 0 : updnLine.hashCode())) * 31;
        String statnTid = this.statnTid;
        int hashStatnTid = (hashUpdnLine + (statnTid == null ? 0 : statnTid.hashCode())) * 31;
        String statnTnm = this.statnTnm;
        int hashStatnTnm = (hashStatnTid + (statnTnm == null ? 0 : statnTnm.hashCode())) * 31;
        String trainSttus = this.trainSttus;
        int hashTrainSttus = (hashStatnTnm + (trainSttus == null ? 0 : trainSttus.hashCode())) * 31;
        String directAt = this.directAt;
        int hashDirectAt = (hashTrainSttus + (directAt == null ? 0 : directAt.hashCode())) * 31;
        String lstcarAt = this.lstcarAt;
        int hashLstcarAt = (hashDirectAt + (lstcarAt == null ? 0 : lstcarAt.hashCode())) * 31;

        String originalStationName = this.originalStationName;
        int hashOriginalStationName = (hashLstcarAt + (originalStationName == null ? 0 : originalStationName.hashCode())) * 31;

        String originalStationCode = this.originalStationCode;
        int hashOriginalStationCode = (hashOriginalStationName + (originalStationCode == null ? 0 : originalStationCode.hashCode())) * 31;

        Integer x = this.coordX;
        // Worked case: if every field but coordX is null and coordX is 1, this step gives (0 + 1)
        // * 31 = 31, and the final result is 31; longer chains overflow and wrap around silently
        // in int arithmetic.
        int hashCodeX = (hashOriginalStationCode + (x == null ? 0 : x.hashCode())) * 31;

        Integer y = this.coordY;
        // The last field is added without the trailing * 31, so an entry whose only non-null field
        // is coordY = 5 hashes to 5.
        int hashCodeY = hashCodeX + (y == null ? 0 : y.hashCode());

        return hashCodeY;
    }

    /**
     * Setters change fields that equals and hashCode read, so an entry used as a HashMap key or
     * HashSet element must not be changed while it is stored there, or lookups will miss it.
     */
    public final void setCoordX(Integer coordX) {
        this.coordX = coordX;
    }

    public final void setCoordY(Integer coordY) {
        this.coordY = coordY;
    }

    public final void setOriginalStationCode(String originalStationCode) {
        this.originalStationCode = originalStationCode;
    }

    public final void setOriginalStationName(String originalStationName) {
        this.originalStationName = originalStationName;
    }

    /**
     * Overwrites the value returned by getDestinationName, getBstatnNm and getStatnTnm.
     */
    public final void setStatnTnm(String statusTnm) {
        this.statnTnm = statusTnm;
    }

    /*
    *   reset train status to "0"
    * */
    public final void resetTrainSttus() {
        // Afterwards getTrainStatus and getTrainSttus return "0", and equals and hashCode see the
        // new value.
        this.trainSttus = "0";
    }


    /**
     * These paging fields have no getters and show up only through equals, hashCode and toString.
     */
    @SerializedName("beginRow")
    private String beginRow;
    @SerializedName("endRow")
    private String endRow;
    @SerializedName("curPage")
    private String curPage;                                // current page
    @SerializedName("pageRow")
    private String pageRow;
    @SerializedName("totalCount")
    private String totalCount;
    @SerializedName("rowNum")
    private String rowNum;
    @SerializedName("selectedCount")
    private String selectedCount;
    @SerializedName("subwayId")
    private String subwayId;
    @SerializedName("subwayNm")
    private String subwayNm;
    @SerializedName("statnId")
    private String statnId;
    @SerializedName("statnNm")
    private String statnNm;
    @SerializedName("trainNo")
    private String trainNo;
    @SerializedName("lastRecptnDt")
    private String lastRecptnDt;
    @SerializedName("recptnDt")
    private String recptnDt;
    @SerializedName("updnLine")
    private String updnLine;
    @SerializedName("statnTid")
    private String statnTid;
    @SerializedName("statnTnm")
    private String statnTnm;
    /**
     * Overwritten with "0" by resetTrainSttus.
     */
    @SerializedName("trainSttus")
    private String trainSttus;

    @SerializedName("directAt")
    private String directAt;
    @SerializedName("lstcarAt")
    private String lstcarAt;

    /**
     * These four keys are read from the JSON like the rest when present, and they can also be
     * replaced later through their setters.
     */
    @SerializedName("originalStationName")
    private String originalStationName;

    @SerializedName("originalStationCode")
    private String originalStationCode;

    @SerializedName("coordX")
    private Integer coordX;

    @SerializedName("coordY")
    private Integer coordY;


}
