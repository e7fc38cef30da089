package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's synchronized lazy (LazyKt.lazy) under another name: LazyBinding.
 */
public final class SynchronizedLazy<T> extends LazyBinding<T> {
   public SynchronizedLazy(Function0<? extends T> initializer) {
      super(initializer);
   }
}
