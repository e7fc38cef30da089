package unnamed;

/** Stand-in for concurrent-futures' SafeFuture: the future a Completer completes. */
public final class CompleterFuture {
    public final Completer completer;

    public CompleterFuture(Completer completer) {
        this.completer = completer;
    }
}
