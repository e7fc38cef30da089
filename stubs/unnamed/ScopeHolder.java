package unnamed;

/**
 * Stand-in for kotlinx.coroutines' ContextScope (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class ScopeHolder {
    public final JobContext context;

    public ScopeHolder(JobContext context) {
        this.context = context;
    }
}
