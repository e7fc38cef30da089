package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on the first getValue() and kept (synchronized, like Kotlin's
 * lazy): the screens' bindings and DAOs.
 */
public class LazyBinding<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyBinding(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public final T getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }
}
