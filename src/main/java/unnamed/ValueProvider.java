package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value producer without arguments (kotlin Function0).
 */
public interface ValueProvider extends Function0<Object> {
   @Override
   Object invoke();
}
