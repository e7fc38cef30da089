/*
 * Thread factory that builds each thread through the JDK default factory, wraps each task in a
 * PriorityRunnable that receives this factory, and names each thread with the prefix plus a
 * running count.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final StrictMode.ThreadPolicy threadPolicy;
    public final String namePrefix;
    /**
     * Atomic, so concurrent newThread calls get distinct numbers starting from 0.
     */
    public final AtomicLong threadNumber = new AtomicLong();
    public final int priority;

    public NamedThreadFactory2(String prefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable wrapped = new PriorityRunnable(21, this, runnable);
        Thread thread = DEFAULT_FACTORY.newThread(wrapped);

        Locale locale = Locale.ROOT;
        // With prefix "io" the threads are named "io Thread #0", "io Thread #1", and so on.
        thread.setName(namePrefix + " Thread #" + threadNumber.getAndIncrement());

        return thread;
    }
}
