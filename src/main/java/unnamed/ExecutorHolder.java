package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds the executor a task is handed to (ExecutorTask kind 1).
 */
public class ExecutorHolder {
    public Executor executor;
}
