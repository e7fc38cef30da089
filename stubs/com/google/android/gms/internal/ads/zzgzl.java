package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' future callback type (the SDK is not served here): failure, then success. */
public interface zzgzl {
    void zza(Throwable error);

    void zzb(Object result);
}
