package unnamed;

/** Stand-in for Crashlytics' uncaught-exception handler: its background worker. */
public class CrashHandler {
    public final BackgroundQueue backgroundWorker = new BackgroundQueue();

    /** Crashlytics' background worker: its task queue. */
    public static final class BackgroundQueue {
        public Object taskQueue = new SerialTaskQueue();
    }
}
