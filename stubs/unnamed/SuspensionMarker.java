package unnamed;

/**
 * Stand-in for kotlin's COROUTINE_SUSPENDED marker (coroutine internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public enum SuspensionMarker {
    COROUTINE_SUSPENDED
}
