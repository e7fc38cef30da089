package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads flag (the SDK is not served here): it only has its default value. */
public final class zzbgv {
    private final Object defaultValue;

    public zzbgv(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object zze() {
        return defaultValue;
    }
}
