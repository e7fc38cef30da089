package unnamed;

/** Stand-in for the HTTP client's call adapter factory (Retrofit's CallAdapter.Factory) as its caller types it. */
public interface AdapterFactory {
    ResultAdapter createAdapter(RouteInfoBinding binding);
}
