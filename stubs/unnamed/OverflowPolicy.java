package unnamed;

/**
 * Stand-in for kotlinx.coroutines' BufferOverflow (channel internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
