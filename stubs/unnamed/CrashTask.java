/*
 * Only stores one crash's handler, time, error, thread and settings.
 */
package unnamed;

/** Stand-in for Crashlytics' crash-recording task: what it records. */
public final class CrashTask {
    public final CrashHandler handler;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final SettingsSource settings;

    public CrashTask(CrashHandler handler, long timestamp, Throwable error, Thread thread, SettingsSource settings) {
        this.handler = handler;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }
}
