package unnamed;

import java.util.concurrent.Executor;

/**
 * A worker whose job (run) goes to its own executor (ExecutorTask kind 0).
 */
public interface BackgroundWorker extends Runnable {
    Executor getExecutor();
}
