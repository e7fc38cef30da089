package unnamed;

/**
 * Stand-in for kotlinx.coroutines' TimeoutCancellationException (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class TimeoutFailure extends RuntimeException {
    public final Object coroutine;

    public TimeoutFailure(Object coroutine) {
        this.coroutine = coroutine;
    }
}
