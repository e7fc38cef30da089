/*
 * Supplier that always returns the object it was built with. Two instances are equal when
 * ObjectUtils.equal holds for their held objects.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements ValueSupplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            return ObjectUtils.equal(this.instance, ((ConstantSupplier) obj).instance);
        }
        return false;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return this.instance;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash of a one-element array, 31 plus the value's hash; a null value hashes to 31.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
