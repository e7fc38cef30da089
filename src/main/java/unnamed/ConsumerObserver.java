package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An observer that hands each new value to its callback (LiveDataObserver under another name);
 * the number tells which screen made it.
 */
public final class ConsumerObserver implements Observer {
   public final Function1 callback;
   public final int kind;

   public ConsumerObserver(Function1 callback, int kind) {
      this.callback = callback;
      this.kind = kind;
   }

   @Override
   public void onChanged(Object value) {
      callback.invoke(value);
   }
}
