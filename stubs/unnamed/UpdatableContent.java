package unnamed;

/** Stand-in for the library content that TaskRunnable kind 13 updates (not used by the app). */
public interface UpdatableContent {
    void update(Object value, int flags);
}
