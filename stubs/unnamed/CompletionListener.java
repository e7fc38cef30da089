package unnamed;

/** Stand-in for WorkManager's internal ExecutionListener. */
public interface CompletionListener {
    void onCompleted(WorkKey key, boolean needsReschedule);
}
