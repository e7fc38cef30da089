/*
 * Holds one row of a Seoul real-time subway arrival response as Gson deserializes it: each of the
 * 29 private fields comes from the JSON key in its @SerializedName, and every value, page numbers
 * and counts included, stays a String. Ten fields have getters, and five of those fields are read
 * through two getters each, one named after the raw key and one with a descriptive name. equals,
 * hashCode and toString cover all 29 fields, so rows are compared and hashed by their paging
 * fields as well as their train data.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


/**
 * 서울시 실시간 도착정보 응답 데이터 모델
 */
public final class RealtimeSeoulSubwayData {

    // 페이지 시작번호
    @SerializedName("beginRow")
    private String beginRow;

    // 페이지 마지막번호
    @SerializedName("endRow")
    private String endRow;

    // 페이지 번호(현재페이지)
    @SerializedName("curPage")
    private String curPage;

    // 페이지 표출 개수
    @SerializedName("pageRow")
    private String pageRow;

    // 데이터 총개수
    @SerializedName("totalCount")
    private String totalCount;

    // 해당 데이터 순번
    @SerializedName("rowNum")
    private String rowNum;

    /**
     * No getter reads selectedCount; it matters only to equals, hashCode and toString, so two rows
     * that differ only here compare unequal.
     */
    @SerializedName("selectedCount")
    private String selectedCount;

    /**
     * Returned by both getSubwayId and getLineId, which hand back the same String; changing this
     * field's key or type affects callers of both.
     */
    @SerializedName("subwayId")
    private String subwayId;

    /**
     * No getter reads subwayNm, so outside this class it is visible only through toString.
     */
    @SerializedName("subwayNm")
    private String subwayNm;

    // (상_하)선택
    @SerializedName("updnLine")
    private String updnLine;

    // 지하철 호선명
    @SerializedName("trainLineNm")
    private String trainLineNm;

    // 지하철 방향명
    @SerializedName("subwayHeading")
    private String subwayHeading;

    /**
     * statnFid and statnTid have no getters and no parsing here; they enter equality and the hash
     * as plain Strings, with null counted as 0 in the hash.
     */
    @SerializedName("statnFid")
    private String statnFid;

    @SerializedName("statnTid")
    private String statnTid;

    // 지하철역ID
    @SerializedName("statnId")
    private String statnId;

    // 지하철역명
    @SerializedName("statnNm")
    private String statnNm;

    /**
     * Not exposed by a getter; like every getter-less field it is still printed by toString, where
     * a missing key shows as the text null.
     */
    @SerializedName("trainCo")
    private String trainCo;

    // 도착 정렬 순서
    @SerializedName("ordkey")
    private String ordkey;

    /**
     * Typed as one String rather than a collection, so this class never splits or counts its
     * entries; the same holds for statnList below.
     */
    @SerializedName("subwayList")
    private String subwayList;

    @SerializedName("statnList")
    private String statnList;

    // 열차 종류
    @SerializedName("btrainSttus")
    private String btrainSttus;

    /**
     * Kept as a String with no getter; no unit, range or numeric parse is applied to it in this
     * class.
     */
    @SerializedName("barvlDt")
    private String barvlDt;

    // 열차번호
    @SerializedName("btrainNo")
    private String btrainNo;

    // 종착지하철역ID
    @SerializedName("bstatnId")
    private String bstatnId;

    // 종착지하철역명
    @SerializedName("bstatnNm")
    private String bstatnNm;

    // 열차도착 예정정보 생성 시각
    @SerializedName("recptnDt")
    private String recptnDt;

    // 첫번째 도착메세지
    @SerializedName("arvlMsg2")
    private String arvlMsg2;

    // 두번째 도착메세지
    @SerializedName("arvlMsg3")
    private String arvlMsg3;

    // 도착코드
    @SerializedName("arvlCd")
    private String arvlCd;

    /**
     * Returns the same field as getArrivalCode, and null when the response row had no arvlCd key.
     */
    public final String getArvlCd() {
        return this.arvlCd;
    }

    /**
     * Returns the same value as getArrivalMessage; both hand back the arvlMsg2 String unchanged.
     */
    public final String getArvlMsg2() {
        return this.arvlMsg2;
    }

    /** Where the train is now (a station name). */
    public final String getArvlMsg3() {
        return this.arvlMsg3;
    }

    /**
     * Reads the same field as getDestination.
     */
    public final String getBstatnNm() {
        return this.bstatnNm;
    }

    /**
     * The train number stays a String, so leading zeros or letters survive, and a numeric
     * comparison needs parsing by the caller.
     */
    public final String getBtrainNo() {
        return this.btrainNo;
    }

    /**
     * Reads the same field as getTrainType.
     */
    public final String getBtrainSttus() {
        return this.btrainSttus;
    }

    /**
     * Alias of getArvlCd: both read arvlCd, so one value is reachable under two names.
     */
    public final String getArrivalCode() {
        return this.arvlCd;
    }

    /**
     * Reads arvlMsg2, the same field as getArvlMsg2, and not arvlMsg3.
     */
    public final String getArrivalMessage() {
        return this.arvlMsg2;
    }

    /**
     * Returns subwayId, the same field as getSubwayId; this class has no separate line field.
     */
    public final String getLineId() {
        return this.subwayId;
    }

    /**
     * Reads bstatnNm, the same field as getBstatnNm; bstatnId is not consulted.
     */
    public final String getDestination() {
        return this.bstatnNm;
    }

    /**
     * Reads btrainSttus, the same field as getBtrainSttus.
     */
    public final String getTrainType() {
        return this.btrainSttus;
    }

    /**
     * Returns true only when Intrinsics.areEqual holds for each of the 29 field pairs, checked in declaration
     * order. The first pair that fails drops straight to false.
     */
    public final boolean equals(Object other) {
        // The identity check runs before any field is compared, so a row always equals itself even
        // when its fields are null.
        if (this == other) {
            return true;
        } else {
            // Because the class is final, this instanceof accepts only RealtimeSeoulSubwayData
            // itself; it is false for null, which then falls through to false.
            if (other instanceof RealtimeSeoulSubwayData) {
                RealtimeSeoulSubwayData data = (RealtimeSeoulSubwayData)other;
                // Intrinsics.areEqual treats two nulls as equal and null against non-null as
                // unequal, and otherwise calls String.equals. The paging fields beginRow through
                // selectedCount come first, so two rows that differ only in beginRow or curPage
                // are unequal.
                if (Intrinsics.areEqual(this.beginRow, data.beginRow)) {
                    if (Intrinsics.areEqual(this.endRow, data.endRow)) {
                        if (Intrinsics.areEqual(this.curPage, data.curPage)) {
                            if (Intrinsics.areEqual(this.pageRow, data.pageRow)) {
                                if (Intrinsics.areEqual(this.totalCount, data.totalCount)) {
                                    if (Intrinsics.areEqual(this.rowNum, data.rowNum)) {
                                        if (Intrinsics.areEqual(this.selectedCount, data.selectedCount)) {
                                            if (Intrinsics.areEqual(this.subwayId, data.subwayId)) {
                                                if (Intrinsics.areEqual(this.subwayNm, data.subwayNm)) {
                                                    if (Intrinsics.areEqual(this.updnLine, data.updnLine)) {
                                                        if (Intrinsics.areEqual(this.trainLineNm, data.trainLineNm)) {
                                                            if (Intrinsics.areEqual(this.subwayHeading, data.subwayHeading)) {
                                                                if (Intrinsics.areEqual(this.statnFid, data.statnFid)) {
                                                                    if (Intrinsics.areEqual(this.statnTid, data.statnTid)) {
                                                                        if (Intrinsics.areEqual(this.statnId, data.statnId)) {
                                                                            if (Intrinsics.areEqual(this.statnNm, data.statnNm)) {
                                                                                if (Intrinsics.areEqual(this.trainCo, data.trainCo)) {
                                                                                    if (Intrinsics.areEqual(this.ordkey, data.ordkey)) {
                                                                                        if (Intrinsics.areEqual(this.subwayList, data.subwayList)) {
                                                                                            if (Intrinsics.areEqual(this.statnList, data.statnList)) {
                                                                                                if (Intrinsics.areEqual(this.btrainSttus, data.btrainSttus)) {
                                                                                                    if (Intrinsics.areEqual(this.barvlDt, data.barvlDt)) {
                                                                                                        if (Intrinsics.areEqual(this.btrainNo, data.btrainNo)) {
                                                                                                            if (Intrinsics.areEqual(this.bstatnId, data.bstatnId)) {
                                                                                                                if (Intrinsics.areEqual(this.bstatnNm, data.bstatnNm)) {
                                                                                                                    if (Intrinsics.areEqual(this.recptnDt, data.recptnDt)) {
                                                                                                                        if (Intrinsics.areEqual(this.arvlMsg2, data.arvlMsg2)) {
                                                                                                                            if (Intrinsics.areEqual(this.arvlMsg3, data.arvlMsg3)) {
                                                                                                                                if (Intrinsics.areEqual(this.arvlCd, data.arvlCd)) {
                                                                                                                                    // Reached only after all 29 pairs have matched.
                                                                                                                                    return true;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached for a different type, for null, or at the first field pair that differs.
            return false;
        }
    }

    /**
     * Returned as the raw String; no date parsing or time zone is applied here.
     */
    public final String getRecptnDt() {
        return this.recptnDt;
    }

    /**
     * Returned as a String, so sorting rows by it compares text, where "10" comes before "9",
     * unless the caller parses it first.
     */
    public final String getRowNum() {
        return this.rowNum;
    }

    public final String getSubwayId() {
        return this.subwayId;
    }

    /**
     * Computes the 31-based fold over the 29 fields in declaration order: the result is the sum of
     * h(field_i) * 31^(28-i), where h is String.hashCode or 0 for null and i counts from 0 at
     * beginRow. With only arvlCd = "a" (hash 97) set it returns 97; with only arvlMsg3 = "a" it
     * returns 97*31 = 3007; with both it returns 3104.
     */
    public final int hashCode() {
        String value = this.beginRow;
        // last receives arvlCd's hash and stays 0 when arvlCd is null, since only the non-null
        // branch below assigns it.
        int last = 0;
        int code;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        // partial is the running total and code holds one field's hash at a time; each step adds
        // that hash and multiplies by 31.
        int partial = code * 31;
        value = this.endRow;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        // int arithmetic wraps on overflow without an exception, so after enough fields the total
        // may be negative, which is acceptable for a hash.
        partial = (partial + code) * 31;
        value = this.curPage;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.pageRow;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.totalCount;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.rowNum;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.selectedCount;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.subwayId;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.subwayNm;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.updnLine;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.trainLineNm;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.subwayHeading;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.statnFid;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.statnTid;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.statnId;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.statnNm;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.trainCo;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.ordkey;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.subwayList;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.statnList;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.btrainSttus;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.barvlDt;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.btrainNo;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.bstatnId;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.bstatnNm;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.recptnDt;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.arvlMsg2;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        partial = (partial + code) * 31;
        value = this.arvlMsg3;
        if (value == null) {
            code = 0;
        } else {
            code = value.hashCode();
        }

        // The last multiply by 31 happens here, before arvlCd; arvlCd is then added unmultiplied,
        // so it carries weight 1.
        partial = (partial + code) * 31;
        value = this.arvlCd;
        if (value != null) {
            last = value.hashCode();
        }

        return partial + last;
    }

    /**
     * Returned as delivered; nothing here limits it to particular values.
     */
    public final String getUpdnLine() {
        return this.updnLine;
    }

    /**
     * Concatenates all 29 fields in declaration order; a null field prints as null and an empty
     * one prints as nothing, so the two can be told apart.
     */
    public final String toString() {
        return "RealtimeSeoulSubwayData(beginRow=" + this.beginRow + ", endRow=" + this.endRow + ", curPage=" + this.curPage + ", pageRow=" + this.pageRow + ", totalCount=" + this.totalCount + ", rowNum=" + this.rowNum + ", selectedCount=" + this.selectedCount + ", subwayId=" + this.subwayId + ", subwayNm=" + this.subwayNm + ", updnLine=" + this.updnLine + ", trainLineNm=" + this.trainLineNm + ", subwayHeading=" + this.subwayHeading + ", statnFid=" + this.statnFid + ", statnTid=" + this.statnTid + ", statnId=" + this.statnId + ", statnNm=" + this.statnNm + ", trainCo=" + this.trainCo + ", ordkey=" + this.ordkey + ", subwayList=" + this.subwayList + ", statnList=" + this.statnList + ", btrainSttus=" + this.btrainSttus + ", barvlDt=" + this.barvlDt + ", btrainNo=" + this.btrainNo + ", bstatnId=" + this.bstatnId + ", bstatnNm=" + this.bstatnNm + ", recptnDt=" + this.recptnDt + ", arvlMsg2=" + this.arvlMsg2 + ", arvlMsg3=" + this.arvlMsg3 + ", arvlCd=" + this.arvlCd + ')';
    }
}
