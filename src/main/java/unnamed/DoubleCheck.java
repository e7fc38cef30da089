/*
 * Wraps a UiEventSink and caches the first result of its get with double-checked locking, using
 * UNINITIALIZED to mark an empty cache.
 */
package unnamed;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile UiEventSink provider;
    public volatile Object instance;

    public static Provider of(UiEventSink uiEventSink) {
        // An already wrapped provider is returned as is, so caching is never stacked.
        if ((Object) uiEventSink instanceof DoubleCheck) {
            return uiEventSink;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = uiEventSink;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object t = this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            Object t2;
            synchronized (this) {
                t2 = this.instance;
                if (t2 == obj) {
                    t2 = this.provider.get();
                    Object obj2 = this.instance;
                    // A recursive get from inside provider.get may already have stored a value; a
                    // different result there means a dependency cycle.
                    if (obj2 != obj && obj2 != t2) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + t2 + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t2;
                    // Drops the delegate once the value is cached so it can be garbage collected.
                    this.provider = null;
                }
            }
            return t2;
        }
        return t;
    }
}
