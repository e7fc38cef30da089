package unnamed;

import android.util.Pair;

/** Stand-in for Google Mobile Ads' signal event reporter; the stand-in reports nothing. */
public final class SignalLogger {
    private SignalLogger() {
    }

    public static void logEvent(Object reporter, String event, Pair[] values) {
    }
}
