package unnamed;

/**
 * Stand-in for gRPC's state selector (internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class StateSelector {
}
