package unnamed;

import android.util.Log;

/** Stand-in for the map SDK's remote error log: writes to the device log instead. */
public final class RemoteLog {
    private RemoteLog() {
    }

    public static void error(String format, Object... args) {
        Log.e("RemoteLog", String.format(format, args));
    }
}
