package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's synchronized lazy (LazyKt.lazy) under another name.
 */
public final class SynchronizedLazy<T> implements Lazy<T> {
   private final Lazy<T> lazy;

   public SynchronizedLazy(Function0<? extends T> initializer) {
      this.lazy = LazyKt.lazy(initializer);
   }

   @Override
   public T getValue() {
      return lazy.getValue();
   }

   @Override
   public boolean isInitialized() {
      return lazy.isInitialized();
   }
}
