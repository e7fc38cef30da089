/*
 * Runs a Work item when used as a Runnable, and can hand values to the main thread through one
 * Handler held in a static field that every instance shares. Construction sets state to 1, creates
 * fresh started and cancelled flags, and builds a TimeoutTask from this runner and a
 * TimeoutCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadRunner implements Runnable {
    public static Handler mainHandler;
    public final TimeoutTask timeoutTask;
    public final Work task;
    public volatile int state;
    public final AtomicBoolean started;
    public final AtomicBoolean cancelled;

    public MainThreadRunner(Work task) {
        this.task = task;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        TimeoutCallback callback = new TimeoutCallback(this, 1);
        this.timeoutTask = new TimeoutTask(this, callback);
    }

    // Lazily creates the shared main-looper handler and posts the value to it.
    public final void postOnMainThread(Object obj) {
        Handler a;
        // Locking on the class object keeps two first callers from each creating a handler.
        synchronized (MainThreadRunner.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            a = mainHandler;
        }
        a.post(new PostedTask(6, this, obj, false));
    }

    @Override
    public final void run() {
        task.execute();
    }
}
