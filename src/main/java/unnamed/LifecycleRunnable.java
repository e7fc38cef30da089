/*
 * Runs activity resume or pause bookkeeping for a SessionTracker, chosen by kind: 0 handles a
 * resume, any other value a pause. A pause posts a PauseTimeoutTask to run two seconds later and
 * records it in the pause handler. A resume that arrives first removes that task, clears the
 * background flags and, when the runtime is enabled, restarts the session timer. Both paths check
 * that they are on the worker thread and that the tracker is initialized before touching shared
 * state.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class LifecycleRunnable implements Runnable {
   public final int kind;
   public final SessionTracker owner;
   public final long timestamp;

   public LifecycleRunnable(SessionTracker owner, long timestamp, int kind) {
      this.kind = kind;
      this.timestamp = timestamp;
      // A null owner throws NullPointerException at construction rather than later, when run
      // executes.
      Objects.requireNonNull(owner);
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      SessionTracker owner = this.owner;
      switch (kind) {
         case 0: {
            EngagementTracker engagement = owner.engagementTracker;
            owner.checkOnWorkerThread();
            owner.checkInitialized();
            MeasurementRuntime runtime = (MeasurementRuntime) owner.runtime;
            Logger logger = runtime.logger;
            MeasurementRuntime.requireInitialized(logger);
            LogChannel verbose = logger.verbose;
            long timestamp = this.timestamp;
            verbose.log("Activity resumed, time", timestamp);
            MeasurementConfig config = runtime.config;
            // Decides whether to restart the engagement window at the resume time. With the
            // resume-check flag on, it restarts when auto-tracking is on or the tracker is marked
            // backgrounded; with the flag off, it restarts when auto-tracking is on or the stored
            // in-background preference is true. A restart cancels the pending timeout and sets
            // start and last time to this timestamp.
            resetCheck: {
               if (config.isFlagEnabled(null, MeasurementFlags.RESUME_SESSION_CHECK)) {
                  if (config.isAutoTrackingEnabled() || owner.backgrounded) {
                     engagement.tracker.checkOnWorkerThread();
                     engagement.timeoutTask.cancel();
                     engagement.startTime = timestamp;
                     engagement.lastTime = timestamp;
                  }
               } else {
                  if (!config.isAutoTrackingEnabled()) {
                     MeasurementPrefs prefs = runtime.prefs;
                     MeasurementRuntime.requireCreated(prefs);
                     if (!prefs.inBackground.get()) {
                        break resetCheck;
                     }
                  }
                  engagement.tracker.checkOnWorkerThread();
                  engagement.timeoutTask.cancel();
                  engagement.startTime = timestamp;
                  engagement.lastTime = timestamp;
               }
            }
            StationTimePair pauseHandler = owner.pauseHandler;
            SessionTracker handlerOwner = (SessionTracker) pauseHandler.owner;
            handlerOwner.checkOnWorkerThread();
            PauseTimeoutTask pendingTask = (PauseTimeoutTask) pauseHandler.pendingTask;
            // A resume within the two-second pause delay removes the task, so that task never
            // runs.
            if (pendingTask != null) {
               handlerOwner.handler.removeCallbacks(pendingTask);
            }
            MeasurementPrefs handlerPrefs = ((MeasurementRuntime) handlerOwner.runtime).prefs;
            MeasurementRuntime.requireCreated(handlerPrefs);
            // The background flags are cleared only after the engagement check above, which must
            // still read the state left by the preceding pause.
            handlerPrefs.inBackground.set(false);
            handlerOwner.checkOnWorkerThread();
            handlerOwner.backgrounded = false;
            SessionTimer sessionTimer = owner.sessionTimer;
            SessionTracker timerOwner = (SessionTracker) sessionTimer.owner;
            timerOwner.checkOnWorkerThread();
            MeasurementRuntime timerRuntime = (MeasurementRuntime) timerOwner.runtime;
            boolean enabled = timerRuntime.isEnabled();
            MeasurementClock clock = timerRuntime.clock;
            if (enabled) {
               clock.getClass();
               long currentTimeMillis = System.currentTimeMillis();
               long elapsedRealtime;
               if (timerRuntime.config.isFlagEnabled(null, MeasurementFlags.RECORD_ELAPSED_REALTIME)) {
                  clock.getClass();
                  elapsedRealtime = SystemClock.elapsedRealtime();
               } else {
                  elapsedRealtime = 0L;
               }
               sessionTimer.start(currentTimeMillis, elapsedRealtime);
            }
            return;
         }
         default: {
            owner.checkOnWorkerThread();
            owner.checkInitialized();
            MeasurementRuntime runtime = (MeasurementRuntime) owner.runtime;
            Logger logger = runtime.logger;
            MeasurementRuntime.requireInitialized(logger);
            LogChannel verbose = logger.verbose;
            long timestamp = this.timestamp;
            verbose.log("Activity paused, time", timestamp);
            StationTimePair pauseHandler = owner.pauseHandler;
            SessionTracker handlerOwner = (SessionTracker) pauseHandler.owner;
            ((MeasurementRuntime) handlerOwner.runtime).clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The task gets both the wall-clock time at posting and the pause timestamp given to
            // this runnable.
            PauseTimeoutTask task = new PauseTimeoutTask(pauseHandler, currentTimeMillis, timestamp);
            // Storing the task lets a later resume find it and remove it before the 2000 ms delay
            // ends.
            pauseHandler.pendingTask = task;
            handlerOwner.handler.postDelayed(task, 2000L);
            if (runtime.config.isAutoTrackingEnabled()) {
               owner.engagementTracker.timeoutTask.cancel();
            }
            return;
         }
      }
   }
}
