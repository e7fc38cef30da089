/*
 * Carries a combined weather answer: one MainTodayWeatherDto, three MainVillageWeatherDto values
 * for today, tomorrow and the day after, and a list of MidWeatherDto entries. Gson fills it
 * through the @SerializedName keys, and it moves between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must mirror each other exactly. Every field is
 * preceded by an int presence flag, nested objects write their own data, and the list adds its
 * size before its items.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class MainWeatherDto implements Parcelable {

    @SerializedName("todayWeather")
    private MainTodayWeatherDto todayWeather;
    @SerializedName("todayVillage")
    private MainVillageWeatherDto todayVillage;
    @SerializedName("tomorrowVillage")
    private MainVillageWeatherDto tomorrowVillage;
    @SerializedName("afterTomorrowVillage")
    private MainVillageWeatherDto afterTomorrowVillage;
    @SerializedName("midWeather")
    private List<MidWeatherDto> midWeather;

    /**
     * Stores the references as given without checking them, so any field, the list included, may
     * be null; the parcel code handles each null case.
     */
    public MainWeatherDto(MainTodayWeatherDto todayWeather, MainVillageWeatherDto todayVillage, MainVillageWeatherDto tomorrowVillage, MainVillageWeatherDto afterTomorrowVillage, List<MidWeatherDto> midWeather) {
        this.todayWeather = todayWeather;
        this.todayVillage = todayVillage;
        this.tomorrowVillage = tomorrowVillage;
        this.afterTomorrowVillage = afterTomorrowVillage;
        this.midWeather = midWeather;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Throws if the parcel is null, before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");

        // Each nullable object is written either as flag 0 alone, or as flag 1 followed by the
        // object's own parcel data; the reader checks the flag to decide whether to call the
        // nested CREATOR.
        if (todayWeather == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.todayWeather.writeToParcel(out, flags);
        }
        if (todayVillage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.todayVillage.writeToParcel(out, flags);
        }
        if (tomorrowVillage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.tomorrowVillage.writeToParcel(out, flags);
        }
        if (afterTomorrowVillage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.afterTomorrowVillage.writeToParcel(out, flags);
        }
        // The list is written as a flag, then the element count, then each element in iteration
        // order. A two-item list gives 1, 2, item0, item1; an empty list gives 1, 0; a null list
        // gives just 0.
        if (midWeather == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.midWeather.size());

            for (MidWeatherDto item : this.midWeather) {
                item.writeToParcel(out, flags);
            }
        }
    }

    /**
     * Rebuilds an instance by reading back in exactly the order writeToParcel wrote; moving or
     * adding a field on one side only shifts every later read.
     */
    public static final Creator<MainWeatherDto> CREATOR = new Creator<MainWeatherDto>() {
        @Override
        public MainWeatherDto createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            MainTodayWeatherDto todayWeather = null;
            // Any nonzero flag counts as present, which matches the 1 written for a non-null
            // field.
            if (parcel.readInt() != 0) {
                todayWeather = MainTodayWeatherDto.CREATOR.createFromParcel(parcel);
            }
            MainVillageWeatherDto todayVillage = null;
            if (parcel.readInt() != 0) {
                todayVillage = MainVillageWeatherDto.CREATOR.createFromParcel(parcel);
            }
            MainVillageWeatherDto tomorrowVillage = null;
            if (parcel.readInt() != 0) {
                tomorrowVillage = MainVillageWeatherDto.CREATOR.createFromParcel(parcel);
            }
            MainVillageWeatherDto afterTomorrowVillage = null;
            if (parcel.readInt() != 0) {
                afterTomorrowVillage = MainVillageWeatherDto.CREATOR.createFromParcel(parcel);
            }
            ArrayList<MidWeatherDto> midWeather = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                midWeather = new ArrayList<>(size);
                // Reads exactly size items, and each item consumes its own fields from the parcel
                // in turn.
                for (int i = 0; i != size; ++i) {
                    midWeather.add(MidWeatherDto.CREATOR.createFromParcel(parcel));
                }
            }
            return new MainWeatherDto(todayWeather, todayVillage, tomorrowVillage, afterTomorrowVillage, midWeather);
        }

        @Override
        public MainWeatherDto[] newArray(int size) {
            // Allocates an array of the requested length for typed-array reads; every slot starts
            // null.
            return new MainWeatherDto[size];
        }
    };
}
