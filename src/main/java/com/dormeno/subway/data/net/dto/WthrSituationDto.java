/*
 * Holds one weather-situation record (station id, tmFc, wfSv1 and wr text) that can be filled from
 * a JSON response by the companion's parser or restored from a Parcel. The companion walks
 * response, body, items and item, and builds a record from the first array entry. writeToParcel
 * and CREATOR read and write the four strings in the same order, so both must change together.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WthrSituationDto implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Reads the strings in the order writeToParcel writes them: stnId, tmFc, wfSv1, wr.
     */
    public static final Parcelable.Creator<WthrSituationDto> CREATOR = new Parcelable.Creator<WthrSituationDto>() {
        @Override
        public final WthrSituationDto createFromParcel(Parcel parcel) {
            return new WthrSituationDto(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final WthrSituationDto[] newArray(int size) {
            return new WthrSituationDto[size];
        }
    };

    /**
     * The serialized names match the JSON keys that parse reads by hand.
     */
    @SerializedName("stnId")
    private String stnId;
    @SerializedName("tmFc")
    private String tmFc;
    @SerializedName("wfSv1")
    private String wfSv1;
    @SerializedName("wr")
    private String wr;

    /**
     * Every field starts as null.
     */
    public WthrSituationDto() {
        this(null, null, null, null);
    }

    public WthrSituationDto(String stnId, String tmFc, String wfSv1, String wr) {
        this.stnId = stnId;
        this.tmFc = tmFc;
        this.wfSv1 = wfSv1;
        this.wr = wr;
    }

    public final String getWfSv1() {
        return wfSv1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(stnId);
        out.writeString(tmFc);
        out.writeString(wfSv1);
        out.writeString(wr);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Reads the first item of the response, or returns null when there is none or parsing fails.
         */
        public final WthrSituationDto parse(String jsonData) {
            WthrSituationDto dto = null;
            try {
                // Each level uses opt lookups, so a missing response, body, items or item key ends
                // as null and the method returns null without throwing.
                JSONObject results = new JSONObject(jsonData).optJSONObject("response");
                JSONObject body = results != null ? results.optJSONObject("body") : null;
                JSONObject items = body != null ? body.optJSONObject("items") : null;
                JSONArray jsonArray = items != null ? items.optJSONArray("item") : null;
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Only the first entry is used; if it is not a JSON object this throws and the
                    // catch turns it into a null result.
                    JSONObject data = jsonArray.getJSONObject(0);
                    // optString does not throw on a missing key, so an entry without one of these
                    // fields still yields a record.
                    dto = new WthrSituationDto(
                            data.optString("stnId"),
                            data.optString("tmFc"),
                            data.optString("wfSv1"),
                            data.optString("wr"));
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            return dto;
        }
    }
}
