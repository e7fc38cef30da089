package unnamed;

/**
 * Stand-in for a kotlinx.coroutines continuation of the caller (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class CallerContinuation {
    public Object getContext() {
        return null;
    }
}
