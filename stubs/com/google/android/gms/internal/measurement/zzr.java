package com.google.android.gms.internal.measurement;

import java.util.List;

/** Stand-in for Google Analytics measurement's log listener type (the SDK is not served here): level, message, arguments, and where it came from. */
public interface zzr {
    void zza(int level, String message, List<?> arguments, boolean fromService, boolean fromLocal);
}
