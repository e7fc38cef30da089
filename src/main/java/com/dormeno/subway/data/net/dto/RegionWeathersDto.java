/*
 * Carries a list of VillageWeatherDto entries plus one wf string, with Gson field names for JSON
 * and a Parcelable form for an Android Parcel. The parcel holds an element count, then each
 * element written inline, then wf. createFromParcel reads in exactly that order, so the two
 * methods must change together.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class RegionWeathersDto implements Parcelable {

    public static final Creator<RegionWeathersDto> CREATOR = new Creator<RegionWeathersDto>() {
        @Override
        public RegionWeathersDto createFromParcel(Parcel in) {
            // The count written first tells the reader how many inline elements to pull. For
            // example, a size of 2 reads two VillageWeatherDto records before wf.
            final int size = in.readInt();
            final List<VillageWeatherDto> weathers = new ArrayList<>(size);

            int i = 0;
            while (i != size) {
                weathers.add(VillageWeatherDto.CREATOR.createFromParcel(in));
                i++;
            }

            final String wf = in.readString();

            return new RegionWeathersDto(weathers, wf);
        }

        @Override
        public RegionWeathersDto[] newArray(int size) {
            return new RegionWeathersDto[size];
        }
    };

    @SerializedName("weathers")
    private List<VillageWeatherDto> weathers;

    @SerializedName("wf")
    private String wf;

    public RegionWeathersDto(List<VillageWeatherDto> weathers, String wf) {
        this.weathers = weathers;
        this.wf = wf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // weathers must be non-null here because its size is read unconditionally. An empty list
        // writes just 0 followed by wf.
        out.writeInt(weathers.size());
        for (VillageWeatherDto villageWeatherDto : weathers) {
            // Elements go in without a class name, so the reader must call
            // VillageWeatherDto.CREATOR directly rather than a generic parcelable read.
            villageWeatherDto.writeToParcel(out, flags);
        }
        out.writeString(wf);
    }
}
