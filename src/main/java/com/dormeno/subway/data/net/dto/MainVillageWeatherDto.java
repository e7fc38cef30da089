/*
 * Bundles a list of village weather entries with one SMRiseSetDto from the "village" and "riseSet"
 * JSON keys, and passes them between components as a Parcelable. Either part may be null. Each
 * part is written behind a presence flag, and CREATOR reads the flags back in the same order.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MainVillageWeatherDto implements Parcelable {

    public static final Parcelable.Creator<MainVillageWeatherDto> CREATOR = new Parcelable.Creator<MainVillageWeatherDto>() {
        @Override
        public final MainVillageWeatherDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Flag 0 means the list was null, so no size or items follow and the list stays null.
            // An empty list is written as flag 1 with size 0, so it comes back empty, not null.
            ArrayList list = parcel.readInt() == 0 ? null : new ArrayList();

            if (list != null) {
                int size = parcel.readInt();

                int index = 0;
                // Reads exactly size items, each through VillageWeatherDto's own CREATOR, which
                // must consume exactly what VillageWeatherDto.writeToParcel wrote.
                while (index != size) {
                    list.add(VillageWeatherDto.CREATOR.createFromParcel(parcel));
                    index ++;
                }
            }
            return new MainVillageWeatherDto(list,
                    parcel.readInt() == 0 ? null : SMRiseSetDto.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final MainVillageWeatherDto[] newArray(int size) {
            return new MainVillageWeatherDto[size];
        }
    };

    @SerializedName(value = "village")
    private List<VillageWeatherDto> villageWeatherList;
    @SerializedName(value = "riseSet")
    private SMRiseSetDto sMRiseSet;

    public MainVillageWeatherDto(List<VillageWeatherDto> villageWeatherList, SMRiseSetDto sunRiseSet) {
        this.villageWeatherList = villageWeatherList;
        this.sMRiseSet = sunRiseSet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        List<VillageWeatherDto> list = villageWeatherList;

        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());

            for (VillageWeatherDto dto : list) {
                dto.writeToParcel(out, flags);
            }
        }

        SMRiseSetDto riseSetDto = sMRiseSet;

        if (riseSetDto == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The rise-set object writes its own fields after the flag, and SMRiseSetDto.CREATOR
            // reads them back.
            riseSetDto.writeToParcel(out, flags);
        }
    }
}
