package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds a task and the executor it is handed to (ExecutorTask kind 1).
 */
public class ExecutorHolder {
    public Executor executor;
    public Runnable task;
}
