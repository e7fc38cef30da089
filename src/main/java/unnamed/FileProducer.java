package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Produces the file a store is kept in (ExecutorTask kind 6).
 */
public interface FileProducer extends Function0<Object> {
}
