/*
 * Wraps a ValueSupplier so that its value is computed once and then served from a field. After the
 * first get, the delegate is replaced by the shared SENTINEL, which marks the value as ready.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {
    public static final TransportTaskHandler SENTINEL = new TransportTaskHandler(18);
    public volatile ValueSupplier delegate;
    public Object value;

    @Override
    public final Object get() {
        TransportTaskHandler transportTaskHandler;
        ValueSupplier current = this.delegate;
        transportTaskHandler = SENTINEL;
        if (current != transportTaskHandler) {
            // Double-checked: the volatile delegate is read again under the lock, so two racing
            // callers invoke the delegate only once. value is written before the volatile
            // delegate, so a reader that sees SENTINEL also sees value.
            synchronized (this) {
                ValueSupplier current2 = this.delegate;
                TransportTaskHandler transportTaskHandler2 = SENTINEL;
                if (current2 != transportTaskHandler2) {
                    Object object = this.delegate.get();
                    this.value = object;
                    this.delegate = transportTaskHandler2;
                    return object;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object current = this.delegate;
        // Once the value is computed, the text shows the cached value in place of the delegate.
        if (current == SENTINEL) {
            String valueOf = String.valueOf(this.value);
            current = new StringBuilder(String.valueOf(valueOf).length() + 30).append("<supplier that returned ").append(valueOf).append(">").toString();
        }
        String valueOf2 = String.valueOf(current);
        return new StringBuilder(valueOf2.length() + 19).append("Suppliers.memoize(").append(valueOf2).append(")").toString();
    }
}
