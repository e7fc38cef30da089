package unnamed;

/**
 * Stand-in for gRPC's connectivity state (internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class ConnectionState {
}
