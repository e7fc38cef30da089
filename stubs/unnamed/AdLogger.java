package unnamed;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger (the SDK is not served here). */
public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
