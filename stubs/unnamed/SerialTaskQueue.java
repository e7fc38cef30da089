package unnamed;

/** Stand-in for Crashlytics' background worker queue: the last queued task and its executor. */
public final class SerialTaskQueue {
    public final Object lock = new Object();
    public Object tail;
    public Object executor;
}
