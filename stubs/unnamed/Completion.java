package unnamed;

/** Stand-in for a library completion callback run after a task (not used by the app). */
public interface Completion {
    void complete();
}
