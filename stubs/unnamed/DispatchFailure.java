package unnamed;

/**
 * Stand-in for kotlinx.coroutines' DispatchException (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class DispatchFailure extends RuntimeException {
    public final Throwable reason;

    public DispatchFailure(Throwable reason) {
        this.reason = reason;
    }
}
