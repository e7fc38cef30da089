package unnamed;

/**
 * Stand-in for kotlinx.coroutines' job state constants (JobSupportKt internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class JobStates {
    public static final Object WAITING_CHILDREN = new Object();

    private JobStates() {
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
