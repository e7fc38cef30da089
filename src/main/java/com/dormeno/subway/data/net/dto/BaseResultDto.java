/*
 * Wraps a JSON response envelope of an error string, a message and a payload of type T, which Gson
 * fills in through the SerializedName keys. All three fields may be null. equals and hashCode
 * combine all three, with null counting as 0 in the hash.
 */
package com.dormeno.subway.data.net.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BaseResultDto<T> {

    @SerializedName(value = "error")
    private final String error;
    @SerializedName(value = "message")
    private final String message;
    @SerializedName(value = "data")
    private final T data;

    public BaseResultDto() {
        // Mask 7 sets bits 1, 2 and 4, so every argument takes its null default.
        this(null, null, null, 7, null);
    }

    public BaseResultDto(String error, String message, T data) {
        this.error = error;
        this.message = message;
        this.data = data;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public BaseResultDto(String error, String message, Object data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : error,
                (mask & 2) != 0 ? null : message,
                (T) ((mask & 4) != 0 ? null : data));
    }

    public final T getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BaseResultDto)) {
            return false;
        } else {
            BaseResultDto dto = (BaseResultDto) other;
            if (!Intrinsics.areEqual(error, dto.error)) {
                return false;
            } else if (!Intrinsics.areEqual(message, dto.message)) {
                return false;
            } else if (!Intrinsics.areEqual(data, dto.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return ((((error == null ? 0 : error.hashCode()) * 31) + (message == null ? 0 : message.hashCode())) * 31) + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "BaseResultDto(error=" + error + ", message=" + message + ", data=" + data + ")";
    }
}
