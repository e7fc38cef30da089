package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Google Mobile Ads' future-producing task type (the SDK is not served here). */
public interface zzgyv {
    ListenableFuture<?> zza();
}
