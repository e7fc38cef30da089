/*
 * Holds station details as thirteen nullable strings and builds them from a JSON body in
 * Companion.parseStationInfo. The parser reads address, roadAddress and tel from the top level,
 * and joins the exits array into one <br/>-separated summary using the exit_no string resource.
 * From the aux object it copies id/name pairs into the matching type and value fields, and it
 * joins aux facilities with commas. Any exception raised during parsing is logged and yields null.
 * Besides plain getters and value-based equals, hashCode and toString, a second set of getters
 * exposes some fields under other names and returns null for the rest.
 */
package com.dormeno.subway.data.net.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.dormeno.subway.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NStationInfoDto {
    public static final Companion Companion = new Companion(null);

    @SerializedName("address")
    private final String address;
    @SerializedName("roadAddress")
    private final String roadAddress;
    @SerializedName("tel")
    private final String tel;
    @SerializedName("exitSummary")
    private final String exitSummary;
    @SerializedName("platform")
    private final String platform;
    @SerializedName("platformType")
    private final String platformType;
    @SerializedName("crossover")
    private final String crossover;
    @SerializedName("crossoverType")
    private final String crossoverType;
    @SerializedName("door")
    private final String door;
    @SerializedName("doorType")
    private final String doorType;
    @SerializedName("restroom")
    private final String restroom;
    @SerializedName("restroomType")
    private final String restroomType;
    @SerializedName("facilities")
    private final String facilities;

    /**
     * Stores the thirteen arguments unchecked. parseStationInfo always passes non-null strings
     * here, using empty text where data is absent.
     */
    public NStationInfoDto(String address, String roadAddress, String tel, String exitSummary, String platform, String platformType, String crossover, String crossoverType, String door, String doorType, String restroom, String restroomType, String facilities) {
        this.address = address;
        this.roadAddress = roadAddress;
        this.tel = tel;
        this.exitSummary = exitSummary;
        this.platform = platform;
        this.platformType = platformType;
        this.crossover = crossover;
        this.crossoverType = crossoverType;
        this.door = door;
        this.doorType = doorType;
        this.restroom = restroom;
        this.restroomType = restroomType;
        this.facilities = facilities;
    }

    /**
     * Bit n of defaultMask, from 1 for address up to 4096 for facilities, replaces the n-th
     * argument with null before delegating; the marker is ignored. For example, mask 12 is 4 + 8
     * and nulls tel and exitSummary.
     */
    public NStationInfoDto(String address, String roadAddress, String tel, String exitSummary, String platform, String platformType, String crossover, String crossoverType, String door, String doorType, String restroom, String restroomType, String facilities, int defaultMask, DefaultConstructorMarker constructor) {
        this((defaultMask & 1) != 0 ? null : address,
                (defaultMask & 2) != 0 ? null : roadAddress,
                (defaultMask & 4) != 0 ? null : tel,
                (defaultMask & 8) != 0 ? null : exitSummary,
                (defaultMask & 16) != 0 ? null : platform,
                (defaultMask & 32) != 0 ? null : platformType,
                (defaultMask & 64) != 0 ? null : crossover,
                (defaultMask & 128) != 0 ? null : crossoverType,
                (defaultMask & 256) != 0 ? null : door,
                (defaultMask & 512) != 0 ? null : doorType,
                (defaultMask & 1024) != 0 ? null : restroom,
                (defaultMask & 2048) != 0 ? null : restroomType,
                (defaultMask & 4096) == 0 ? facilities : null);
    }

    public NStationInfoDto() {
        // 8191 is 2^13 − 1, so all thirteen bits are set and every field becomes null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    /**
     * Each getter returns its stored value as is. That value is an empty string rather than null
     * when the instance comes from parseStationInfo, and null when it comes from the no-argument
     * constructor.
     */
    public final String getAddress() {
        return this.address;
    }

    public final String getRoadAddress() {
        return this.roadAddress;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getExitSummary() {
        return this.exitSummary;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getPlatformType() {
        return this.platformType;
    }

    public final String getCrossover() {
        return this.crossover;
    }

    public final String getCrossoverType() {
        return this.crossoverType;
    }

    public final String getDoor() {
        return this.door;
    }

    public final String getDoorType() {
        return this.doorType;
    }

    public final String getRestroom() {
        return this.restroom;
    }

    public final String getRestroomType() {
        return this.restroomType;
    }

    public final String getFacilities() {
        return this.facilities;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all thirteen fields null-safely in declaration order, and the first mismatch
        // returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof NStationInfoDto)) {
            return false;
        } else {
            NStationInfoDto dto = (NStationInfoDto) other;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, dto.address)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.roadAddress, dto.roadAddress)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tel, dto.tel)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exitSummary, dto.exitSummary)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.platform, dto.platform)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.platformType, dto.platformType)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.crossover, dto.crossover)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.crossoverType, dto.crossoverType)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.door, dto.door)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.doorType, dto.doorType)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.restroom, dto.restroom)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.restroomType, dto.restroomType)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.facilities, dto.facilities)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fold as NPlaceItemDto: result = (result + h) * 31 for each field, with
        // null counting as 0 and no multiply after facilities, so an all-null instance hashes to
        // 0.
        int result = (this.address == null ? 0 : this.address.hashCode()) * 31;
        result = (result + (this.roadAddress == null ? 0 : this.roadAddress.hashCode())) * 31;
        result = (result + (this.tel == null ? 0 : this.tel.hashCode())) * 31;
        result = (result + (this.exitSummary == null ? 0 : this.exitSummary.hashCode())) * 31;
        result = (result + (this.platform == null ? 0 : this.platform.hashCode())) * 31;
        result = (result + (this.platformType == null ? 0 : this.platformType.hashCode())) * 31;
        result = (result + (this.crossover == null ? 0 : this.crossover.hashCode())) * 31;
        result = (result + (this.crossoverType == null ? 0 : this.crossoverType.hashCode())) * 31;
        result = (result + (this.door == null ? 0 : this.door.hashCode())) * 31;
        result = (result + (this.doorType == null ? 0 : this.doorType.hashCode())) * 31;
        result = (result + (this.restroom == null ? 0 : this.restroom.hashCode())) * 31;
        result = (result + (this.restroomType == null ? 0 : this.restroomType.hashCode())) * 31;
        result = result + (this.facilities == null ? 0 : this.facilities.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "NStationInfoDto(address=" + this.address + ", roadAddress=" + this.roadAddress
                + ", tel=" + this.tel + ", exitSummary=" + this.exitSummary + ", platform=" + this.platform
                + ", platformType=" + this.platformType + ", crossover=" + this.crossover + ", crossoverType="
                + this.crossoverType + ", door=" + this.door + ", doorType=" + this.doorType + ", restroom="
                + this.restroom + ", restroomType=" + this.restroomType + ", facilities=" + this.facilities + ")";
    }

    // The names the admin station-info collector reads (AdminViewModel.saveSubwayInfo). The Naver
    // answer has no elevator, escalator, locker, parking, bicycle, transfer or image value: null.
    public final String getPhoneNumber() {
        // Returns the same reference as getTel, so for parsed data a missing value shows up as
        // empty text, not null.
        return tel;
    }

    public final String getToiletInfo() {
        return restroom;
    }

    public final String getExitInfo() {
        return exitSummary;
    }

    public final String getPlatformInfo() {
        return platform;
    }

    public final String getElevatorInfo() {
        return null;
    }

    public final String getEscalatorInfo() {
        return null;
    }

    public final String getLockerInfo() {
        return null;
    }

    public final String getParkingInfo() {
        return null;
    }

    public final String getBicycleInfo() {
        return null;
    }

    public final String getTransferInfo() {
        return null;
    }

    public final String getImageUrl() {
        return null;
    }

    /**
     * Holds no state; its only work is parseStationInfo.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructor) {
            this();
        }

        /**
         * Returns a new instance on success, or null when anything inside the try throws, such as
         * malformed JSON, a non-object element in exits, or a failing format call. The exception
         * is logged through Timber and not rethrown. A null context or body throws before the try
         * is entered.
         */
        public final NStationInfoDto parseStationInfo(Context context, String body) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) body, "body");

            // Stays null unless the constructor call at the end of the try is reached.
            NStationInfoDto stationInfoDto = null;

            ArrayList stationExitList = new ArrayList();

            try {
                // Throws JSONException when the body is not a JSON object, which sends control to
                // the catch.
                JSONObject recordObj = new JSONObject(body);

                // optString gives empty text for a missing key. A value whose text is exactly
                // "null" is also turned into empty text, so the field never holds the literal word
                // null.
                String address = recordObj.optString("address");
                if (kotlin.jvm.internal.Intrinsics.areEqual(address, "null")) {
                    address = "";
                }
                String roadAddress = recordObj.optString("roadAddress");
                if (kotlin.jvm.internal.Intrinsics.areEqual(roadAddress, "null")) {
                    roadAddress = "";
                }
                String tel = recordObj.optString("tel");
                if (kotlin.jvm.internal.Intrinsics.areEqual(tel, "null")) {
                    tel = "";
                }

                // 출구 준비
                String station_exitNo = "";
                String exitSummary = "";
                // A missing or non-array exits value skips the loop and leaves exitSummary empty.
                JSONArray stationExit = recordObj.optJSONArray("exits");
                if (stationExit != null) {
                    int stationExitNoSize = stationExit.length();
                    if (stationExitNoSize > 0) {
                        int i = 0;

                        // The do-while runs only after the size check, so it never reads index 0
                        // of an empty array.
                        do {
                            int nextIndex = i + 1;

                            // getJSONObject throws if the element is not an object; that aborts
                            // the whole parse into the catch, and the method returns null.
                            JSONObject exitObj0 = stationExit.getJSONObject(i);
                            // A missing no or link yields empty text, so the entry shows a blank
                            // number or blank link instead of failing.
                            String exitNo = exitObj0.optString("no");
                            String exitLink = exitObj0.optString("link");

                            // Only the first exit lacks a leading <br/>, so entries are separated
                            // rather than prefixed. With two exits whose formatted labels are L1
                            // and L2 and whose links are A and B, the summary becomes ⬤
                            // L1<br/>A<br/>⬤ L2<br/>B.
                            if (i == 0) {
                                String exitFormat = context.getString(R.string.exit_no);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) exitFormat, "context.getString(R.string.exit_no)");
                                // exit_no is used as a format string with the exit number as its
                                // only argument, and the default locale applies.
                                station_exitNo = String.format(exitFormat, (Object[]) (new Object[]{exitNo}));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) station_exitNo, "java.lang.String.format(format, *args)");
                                String exitInfo = "⬤ " + station_exitNo + "<br/>" + exitLink;
                                exitSummary = exitSummary + exitInfo;
                            } else {
                                String exitFormat = context.getString(R.string.exit_no);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) exitFormat, "context.getString(R.string.exit_no)");
                                station_exitNo = String.format(exitFormat, (Object[]) (new Object[]{exitNo}));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) station_exitNo, "java.lang.String.format(format, *args)");
                                String exitInfo = "<br/>" + "⬤ " + station_exitNo + "<br/>" + exitLink;
                                exitSummary = exitSummary + exitInfo;
                            }

                            i = nextIndex;
                        } while (i < stationExitNoSize);
                    }
                }

                // 그 외 객체 정보
                String idValue;
                String nameValue;
                String platform = "";
                String platformType = "";
                String crossover = "";
                String crossoverType = "";
                String door = "";
                String doorType = "";
                String restroom = "";
                String restroomType = "";
                String facilities = "";

                // Without aux, every remaining field stays as empty text.
                JSONObject auxObj = recordObj.optJSONObject("aux");

                if (auxObj != null) {
                    // Each aux entry that is an object supplies its id to the matching type field
                    // and its name to the value field. A missing entry leaves both fields empty,
                    // and a missing key inside the entry gives empty text.
                    JSONObject platformObj = auxObj.optJSONObject("platform");
                    if (platformObj != null) {
                        idValue = platformObj.optString("id");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) idValue, "platformObj.optString(\"id\")");
                        platformType = idValue;
                        nameValue = platformObj.optString("name");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) nameValue, "platformObj.optString(\"name\")");
                        platform = nameValue;
                    }

                    JSONObject crossoverObj = auxObj.optJSONObject("crossover");
                    if (crossoverObj != null) {
                        idValue = crossoverObj.optString("id");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) idValue, "crossoverObj.optString(\"id\")");
                        crossoverType = idValue;
                        nameValue = crossoverObj.optString("name");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) nameValue, "crossoverObj.optString(\"name\")");
                        crossover = nameValue;
                    }

                    JSONObject doorObj = auxObj.optJSONObject("door");
                    if (doorObj != null) {
                        idValue = doorObj.optString("id");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) idValue, "doorObj.optString(\"id\")");
                        doorType = idValue;
                        nameValue = doorObj.optString("name");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) nameValue, "doorObj.optString(\"name\")");
                        door = nameValue;
                    }

                    JSONObject restroomObj = auxObj.optJSONObject("restroom");
                    if (restroomObj != null) {
                        idValue = restroomObj.optString("id");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) idValue, "restroomObj.optString(\"id\")");
                        restroomType = idValue;
                        nameValue = restroomObj.optString("name");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) nameValue, "restroomObj.optString(\"name\")");
                        restroom = nameValue;
                    }

                    // Facility elements are turned into text by optString and joined with ", ", so
                    // ["a","b","c"] becomes a, b, c. An empty or missing array leaves facilities
                    // empty.
                    JSONArray facilityArray = auxObj.optJSONArray("facilities");
                    if (facilityArray != null) {
                        int intIndex = facilityArray.length();
                        if (intIndex > 0) {
                            int index = 0;

                            do {
                                // index++ passes the current position to resultStrIndex and then
                                // advances the counter; position 0 is the only one added without a
                                // separator.
                                int resultStrIndex = index++;
                                if (resultStrIndex == 0) {
                                    facilities = facilities + facilityArray.optString(resultStrIndex);
                                } else {
                                    facilities = facilities + ", " + facilityArray.optString(resultStrIndex);
                                }
                            } while (index < intIndex);
                        }
                    }
                }

                // Reached only when every step above succeeded, and all thirteen arguments are
                // non-null at this point.
                stationInfoDto = new NStationInfoDto(address, roadAddress, tel, exitSummary, platform, platformType, crossover, crossoverType, door, doorType, restroom, restroomType, facilities);
            } catch (Exception e) {
                // Catches any exception, not only JSON errors, logs it, and leaves stationInfoDto
                // null.
                Timber.e(e);
            }

            return stationInfoDto;
        }
    }
}
