/*
 * Describes a subway station by id, name and line code. Gson builds it through the SerializedName
 * keys, or parseStationList builds it from a raw JSON array string. The static parseStationList
 * forwards to the Companion instance, which walks the array and creates one entry per element in
 * order. getStationName and getLineId return the same fields as getName and getLineCode. All three
 * fields are null when built through the no-argument constructor.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KakaoSubwayInfoDto {

    public static final Companion Companion = new Companion(null);

    @SerializedName(value = "id")
    private final String stationId;
    @SerializedName("name")
    private final String name;
    @SerializedName(value = "lineCode")
    private final String lineCode;

    public KakaoSubwayInfoDto() {
        // Mask 7 sends all three arguments to their null defaults.
        this(null, null, null, 7, null);
    }

    public KakaoSubwayInfoDto(String stationId, String name, String lineCode) {
        this.stationId = stationId;
        this.name = name;
        this.lineCode = lineCode;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public KakaoSubwayInfoDto(String stationId, String name, String lineCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : stationId,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? null : lineCode);
    }

    public final String getLineCode() {
        return lineCode;
    }

    public final String getName() {
        return name;
    }

    public final String getStationId() {
        return stationId;
    }

    public final String getStationName() {
        return name;
    }

    public final String getLineId() {
        return lineCode;
    }

    public static ArrayList<KakaoSubwayInfoDto> parseStationList(String body) {
        return Companion.parseStationList(body);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KakaoSubwayInfoDto)) {
            return false;
        } else {
            KakaoSubwayInfoDto dto = (KakaoSubwayInfoDto) other;
            if (!Intrinsics.areEqual(stationId, dto.stationId)) {
                return false;
            } else if (!Intrinsics.areEqual(name, dto.name)) {
                return false;
            } else if (!Intrinsics.areEqual(lineCode, dto.lineCode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return ((((stationId == null ? 0 : stationId.hashCode()) * 31) + (name == null ? 0 : name.hashCode())) * 31) + (lineCode == null ? 0 : lineCode.hashCode());
    }

    @Override
    public String toString() {
        return "KaKaoSubwayInfoDto(stationId=" + stationId + ", name=" + name + ", lineCode=" + lineCode + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Parses a JSON array of stations; on a parse error the entries read so far are returned.
        public final ArrayList<KakaoSubwayInfoDto> parseStationList(String body) {
            // A null body fails this check before the try block, so it throws rather than
            // returning an empty list.
            Intrinsics.checkNotNullParameter(body, "body");
            ArrayList<KakaoSubwayInfoDto> list = new ArrayList<>();

            try {
                // A body that is not a JSON array throws here, and the catch then returns the
                // still-empty list.
                JSONArray array = new JSONArray(body);
                int index = 0;

                int length = array.length();
                // An empty array skips the loop, and the method returns an empty list.
                if (length > 0) {
                    while (true) {
                        // next is computed before reading so the loop can stop after the last
                        // index. For length 3 it reads indexes 0, 1 and 2, then breaks when next
                        // reaches 3.
                        int next = index + 1;
                        // An element that is not a JSON object throws, which ends the loop and
                        // keeps the entries already added.
                        JSONObject jsonObject = array.getJSONObject(index);

                        String stationId = jsonObject.optString("id");
                        String name = jsonObject.optString("name");
                        // The line code here comes from the "subwayId" key, not from the
                        // "lineCode" key that Gson uses for this field.
                        String lineCode = jsonObject.optString("subwayId");

                        list.add(new KakaoSubwayInfoDto(stationId, name, lineCode));
                        if (next >= length) {
                            break;
                        }

                        index = next;
                    }
                }
            } catch (Exception e) {
                // The exception is logged with Timber.e and not rethrown, so callers cannot tell a
                // partial list from a complete one.
                Timber.e(e);
            }
            return list;
        }
    }
}
