package unnamed;

import androidx.work.Logger;

/** WorkManager's logger: tags with the "WM-" prefix, one shared instance. */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static Logger get() {
        return Logger.get();
    }
}
