package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' initialization switches (the SDK is not served here): both off. */
public final class zzbjc {
    /** Initialize on a background thread. */
    public static final zzbgv zza = new zzbgv(Boolean.FALSE);
    /** Initialize on the foreground executor. */
    public static final zzbgv zzb = new zzbgv(Boolean.FALSE);

    private zzbjc() {
    }
}
