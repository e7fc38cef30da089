package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

/**
 * A compiled suspend block taking one argument and its completion (kotlin Function2); like
 * Kotlin's lambdas it is Serializable.
 */
public interface SuspendBlock extends Function2<Object, Object, Object>, Serializable {
}
