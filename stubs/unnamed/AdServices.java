package unnamed;

import android.util.Log;

/** Stand-in for Google Mobile Ads' service registry (the SDK is not served here): only the exception reporter its callers use, which logs. */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void zzg(Throwable error, String where) {
            Log.w("Ads", where, error);
        }
    }
}
