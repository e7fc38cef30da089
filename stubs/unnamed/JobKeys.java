package unnamed;

/**
 * Stand-in for kotlinx.coroutines' Job.Key (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class JobKeys {
    public static final Object JOB = new Object();

    private JobKeys() {
    }
}
