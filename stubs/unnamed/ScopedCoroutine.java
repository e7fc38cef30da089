package unnamed;

/**
 * Stand-in for kotlinx.coroutines' ScopeCoroutine (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class ScopedCoroutine {
    public final CallerContinuation continuation;
    public final Object context;

    public ScopedCoroutine(CallerContinuation continuation, Object context) {
        this.continuation = continuation;
        this.context = context;
    }

    public void makeCompleting(Object state) {
    }

    public Object makeCompletingOnce(Object state) {
        return state;
    }

    public void afterCompletionUndispatched() {
    }
}
