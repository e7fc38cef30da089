package unnamed;

/**
 * Stand-in for a kotlin CoroutineContext (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class JobContext {
    public Object get(Object key) {
        return null;
    }

    public JobContext plus(Object element) {
        return this;
    }
}
