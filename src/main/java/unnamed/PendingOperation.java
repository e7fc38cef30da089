package unnamed;

/**
 * An operation that is completed later (ExecutorTask kind 5).
 */
public interface PendingOperation {
    void complete();
}
