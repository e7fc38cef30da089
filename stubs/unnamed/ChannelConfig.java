package unnamed;

/**
 * Stand-in for gRPC's channel credentials/config (ClientTransportFactory internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class ChannelConfig {
}
