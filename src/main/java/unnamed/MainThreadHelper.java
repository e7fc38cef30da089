/*
 * Keeps one lazily created shared instance and tells whether the calling thread is the main
 * Looper's thread.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHelper extends SingletonBase {
    public final ThreadAccessGuard threadAccessGuard = new ThreadAccessGuard();
    public static final IntHolder2 defaultKeyHolder = new IntHolder2(0);

    public static MainThreadHelper getInstance() {
        MainThreadHelper localInstance = instance;
        if (localInstance != null) {
            return localInstance;
        }
        // The null check is repeated under the lock so two threads that both saw null create only
        // one instance; the volatile field publishes it.
        synchronized (MainThreadHelper.class) {
            if (instance == null) {
                instance = new MainThreadHelper();
            }
            localInstance = instance;
        }
        return localInstance;
    }

    public static volatile MainThreadHelper instance;

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
