/*
 * Holds one place search result as nine nullable strings filled by Gson, with value-based equals,
 * hashCode and toString over all nine fields. It has two construction paths: the full constructor
 * stores its arguments as given, and a mask-taking constructor first nulls every argument whose
 * bit is set and then delegates. The no-argument constructor uses the mask path to build an
 * all-null instance. The Companion has no members besides its constructors.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NPlaceItemDto {
    public static final Companion Companion = new Companion(null);

    @SerializedName("title")
    private final String title;
    @SerializedName("link")
    private final String link;
    @SerializedName("category")
    private final String category;
    @SerializedName("description")
    private final String description;
    @SerializedName("telephone")
    private final String telephone;
    @SerializedName("address")
    private final String address;
    @SerializedName("roadAddress")
    private final String roadAddress;
    @SerializedName("mapx")
    private final String mapx;
    @SerializedName("mapy")
    private final String mapy;

    /**
     * Stores all nine arguments unchecked; any of them may be null.
     */
    public NPlaceItemDto(String title, String link, String category, String description, String telephone, String address, String roadAddress, String mapx, String mapy) {
        this.title = title;
        this.link = link;
        this.category = category;
        this.description = description;
        this.telephone = telephone;
        this.address = address;
        this.roadAddress = roadAddress;
        this.mapx = mapx;
        this.mapy = mapy;
    }

    /**
     * Bit n of defaultMask (1, 2, 4 … 256) replaces the n-th argument, counting from title, with
     * null; the marker argument is ignored. For example, mask 3 nulls title and link and keeps the
     * other seven. The last test is written the other way round but gives the same result.
     */
    public NPlaceItemDto(String title, String link, String category, String description, String telephone, String address, String roadAddress, String mapx, String mapy, int defaultMask, DefaultConstructorMarker constructor) {
        this((defaultMask & 1) != 0 ? null : title,
                (defaultMask & 2) != 0 ? null : link,
                (defaultMask & 4) != 0 ? null : category,
                (defaultMask & 8) != 0 ? null : description,
                (defaultMask & 16) != 0 ? null : telephone,
                (defaultMask & 32) != 0 ? null : address,
                (defaultMask & 64) != 0 ? null : roadAddress,
                (defaultMask & 128) != 0 ? null : mapx,
                (defaultMask & 256) == 0 ? mapy : null);
    }

    public NPlaceItemDto() {
        // 511 is 2^9 − 1, so all nine bits are set and every field becomes null, whatever
        // arguments are passed.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the fields null-safely in declaration order, and the first mismatch returns
        // false; two all-null instances are equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof NPlaceItemDto)) {
            return false;
        } else {
            NPlaceItemDto dto = (NPlaceItemDto) other;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, dto.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.link, dto.link)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.category, dto.category)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, dto.description)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.telephone, dto.telephone)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, dto.address)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.roadAddress, dto.roadAddress)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mapx, dto.mapx)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mapy, dto.mapy)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields as result = (result + h) * 31, with a null field hashing to 0, and adds
        // the last field without a final multiply; int arithmetic wraps on overflow. An instance
        // with only mapy set hashes to mapy.hashCode(), and an all-null instance hashes to 0,
        // which keeps it consistent with equals.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        result = (result + (this.link == null ? 0 : this.link.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.telephone == null ? 0 : this.telephone.hashCode())) * 31;
        result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
        result = (result + (this.roadAddress == null ? 0 : this.roadAddress.hashCode())) * 31;
        result = (result + (this.mapx == null ? 0 : this.mapx.hashCode())) * 31;
        result = result + (this.mapy == null ? 0 : this.mapy.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null.
        return "NPlaceItemDto(title=" + this.title + ", link=" + this.link + ", category=" + this.category
                + ", description=" + this.description + ", telephone=" + this.telephone + ", address=" + this.address
                + ", roadAddress=" + this.roadAddress + ", mapx=" + this.mapx + ", mapy=" + this.mapy + ")";
    }

    /**
     * Has no state and no methods; the constructor that takes a marker just delegates to the empty
     * one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructor) {
            this();
        }
    }
}
