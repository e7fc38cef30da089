package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base (a function object of the given arity) under another name.
 */
public abstract class ExecutorTaskBase extends Lambda<Object> {
   public ExecutorTaskBase(int arity) {
      super(arity);
   }
}
