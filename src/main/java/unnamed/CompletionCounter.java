/*
 * Holds an array of PendingValue entries together with a count of entries not yet completed, which
 * other code can change atomically through the public field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    private volatile int notCompletedCount$volatile;
    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER;
    static {
        NOT_COMPLETED_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class,
                "notCompletedCount$volatile");
    }

    public final PendingValue[] deferreds;

    public CompletionCounter(PendingValue[] deferreds) {
        this.deferreds = deferreds;
        // The count starts at the number of entries, and a null array throws here.
        this.notCompletedCount$volatile = deferreds.length;
    }
}
