package unnamed;

import android.util.Log;

/** Stand-in for Google Mobile Ads' internal log: writes to the device log. */
public final class AdLog {
    public static int level;

    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
