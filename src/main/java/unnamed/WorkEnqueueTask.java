/*
 * Runs one of two checks on a WorkerRunnable, chosen by kind. Kind 0 returns TRUE, meaning
 * execution should be skipped, when the spec is no longer ENQUEUED. It also returns TRUE when
 * periodic or retried work is asked to run before its next scheduled time; otherwise it returns
 * FALSE. Any other kind reads the stored state. If that state is ENQUEUED, it sets RUNNING, runs a
 * database call built from a SafeQuery, sets stop reason -256 and returns true. Otherwise it
 * changes nothing and returns false, so callers can tell whether this call moved the work into the
 * RUNNING state.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkEnqueueTask implements Callable {
    public final int kind;
    public final WorkerRunnable processor;

    public WorkEnqueueTask(WorkerRunnable workerRunnable, int i) {
        this.kind = i;
        this.processor = workerRunnable;
    }

    @Override
    public final Object call() {
        boolean started = true;
        WorkState workState = WorkState.ENQUEUED;
        int i = this.kind;
        WorkerRunnable processor = this.processor;
        switch (i) {
            case 0:
                final WorkSpec workSpec = processor.workSpec;
                // Work that has already left ENQUEUED needs nothing more, so TRUE tells the caller
                // to stop here.
                if (workSpec.state != workState) {
                    Logger logger = Logger.get();
                    String str = WorkerLogTag.TAG;
                    logger.debug(str, workSpec.workerName + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // The state test is already true at this point, so this reduces to periodic work
                // or attemptCount above zero. For example, with attemptCount 1, a current time of
                // 1000 and a next schedule time of 5000, execution is delayed.
                if (workSpec.isPeriodic() || (workSpec.state == workState && workSpec.attemptCount > 0)) {
                    // getClass only null-checks the clock; the time itself comes from
                    // System.currentTimeMillis.
                    processor.clock.getClass();
                    if (System.currentTimeMillis() < workSpec.nextScheduleTime()) {
                        Logger.get().debug(WorkerLogTag.TAG, "Delaying execution for " + workSpec.workerName + " because it is being executed before schedule.");
                        return Boolean.TRUE;
                    }
                }
                Boolean bool = Boolean.FALSE;
                return bool;
            default:
                final WorkDao workDao = processor.workDao;
                String workSpecId = processor.workSpecId;
                // The state is read from storage rather than from the in-memory spec, so a change
                // made elsewhere is respected.
                if (workDao.getState(workSpecId) == workState) {
                    workDao.setState(WorkState.RUNNING, workSpecId);
                    final SafeQuery safeProgress = new SafeQuery(workSpecId, 26);
                    ((Number) DatabaseCalls.perform(workDao.database, false, true, safeProgress)).intValue();
                    workDao.setStopReason(-256, workSpecId);
                } else {
                    started = false;
                }
                // Autoboxed, so the Callable returns a Boolean object.
                return started;
        }
    }
}
