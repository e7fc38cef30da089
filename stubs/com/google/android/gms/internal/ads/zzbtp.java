package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' mediation adapter creator (the SDK is not served here); there are no adapters. */
public final class zzbtp {
}
