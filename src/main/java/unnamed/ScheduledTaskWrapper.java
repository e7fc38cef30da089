/*
 * Holds a repeating command and its timing until schedule receives a CompletionHandle. Mode 0
 * schedules at a fixed rate on the scheduler's executor, and any other mode schedules with a fixed
 * delay. Either way the command is wrapped in a ScheduledRunnable along with the handle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskWrapper implements FutureScheduler {
    public final int mode;
    public final DelegatingScheduler scheduler;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTaskWrapper(DelegatingScheduler scheduler, Runnable runnable, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.command = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }


    @Override
    public final ScheduledFuture schedule(CompletionHandle handle) {
        switch (this.mode) {
            case 0:
                // At a fixed rate, start times are one period apart. With a fixed delay, each run
                // waits a period after the previous one ends. The wrapper codes are 0 and 2.
                return scheduler.executor.scheduleAtFixedRate(new ScheduledRunnable(this.scheduler, this.command, handle, 0), this.initialDelay, this.period, this.unit);
            default:
                return scheduler.executor.scheduleWithFixedDelay(new ScheduledRunnable(this.scheduler, this.command, handle, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
