package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' flag table (the SDK is not served here): the flags its callers read, at their off defaults. */
public final class zzbhe {
    /** Whether initialization may run on a background or foreground executor. */
    public static final zzbgv zzmE = new zzbgv(Boolean.FALSE);
    /** Whether the signal web view setup is retried. */
    public static final zzbgv zzlg = new zzbgv(Boolean.FALSE);
    /** How often the signal web view setup is retried. */
    public static final zzbgv zzlh = new zzbgv(Integer.valueOf(0));

    private zzbhe() {
    }

    /** Loads the flags; the stand-in has nothing to load. */
    public static void zza(Context context) {
    }
}
