package unnamed;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver. */
public interface FutureResolver {
    Object createFuture(Completer completer);
}
