package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A producer of a view-model store owner (the owner of a view-model scope).
 */
public interface ScopeOwnerSupplier extends Function0<Object> {
}
