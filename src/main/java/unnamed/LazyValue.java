package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy value under the name IntroActivity and the fragments use; see {@link LazyBinding}.
 */
public class LazyValue<T> extends LazyBinding<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
