package unnamed;

import java.util.concurrent.Executor;

/**
 * A worker that runs its job on its own executor (ExecutorTask kind 0).
 */
public interface BackgroundWorker {
    Executor getExecutor();
}
