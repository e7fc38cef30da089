package unnamed;

/**
 * Stand-in for a gRPC transport attribute key (io.grpc.Attributes.Key; gRPC is not in this build): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class TransportAttrKey {
    public final String name;

    public TransportAttrKey(String name) {
        this.name = name;
    }
}
