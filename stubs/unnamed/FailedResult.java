package unnamed;

/**
 * Stand-in for kotlinx.coroutines' CompletedExceptionally (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class FailedResult {
    public final Throwable cause;
    public final boolean handled;

    public FailedResult(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
