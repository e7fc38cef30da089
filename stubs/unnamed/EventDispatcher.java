package unnamed;

/**
 * Stand-in for gRPC's channel logger / event dispatcher (ClientTransportFactory internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class EventDispatcher {
}
