package unnamed;

/** Stand-in for a call adapter of the HTTP client (Retrofit's CallAdapter). */
public abstract class ResultAdapter {
}
