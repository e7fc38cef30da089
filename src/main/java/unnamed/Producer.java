package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument producer (ViewModelInitializer's cases), usable as a lazy initializer.
 */
public interface Producer extends Function0<Object> {
}
