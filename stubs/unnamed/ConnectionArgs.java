package unnamed;

/**
 * Stand-in for gRPC's transport factory arguments (ClientTransportFactory internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class ConnectionArgs {
}
