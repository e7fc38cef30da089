package unnamed;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer as its callers use it. */
public interface Completer {
    void addCancelListener(Object listener);
}
