/*
 * Names each thread it makes from a shared counter, so with prefix io the first thread is io-1,
 * the next io-2, and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon-less threads named prefix-1, prefix-2... for the client executors.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String prefix, int kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet is atomic, so threads requested at the same time from several callers
        // still get distinct numbers.
        return new Thread(runnable, prefix + "-" + count.incrementAndGet());
    }
}
