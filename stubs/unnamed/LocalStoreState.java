package unnamed;

/**
 * Stand-in for Firestore's local store internals (not served here) that TaskRunnable kinds 3 and 4
 * reach: the mutation queue, the target map, the reference sets, the persistence and the target
 * cache. Nothing builds one.
 */
public final class LocalStoreState {
    public Object queue;
    public Object targets;
    public Object references;
    public Object persistence;
    public Object targetStore;

    /** Whether the target record changed enough to be written. */
    public static boolean shouldPersist(Object oldRecord, Object newRecord, Object change) {
        return true;
    }
}
