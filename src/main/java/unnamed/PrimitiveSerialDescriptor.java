/*
 * Describes a primitive serial type by its serial name and kind. The type has no elements, so the
 * element count is 0 and every per-element query throws IllegalStateException. It is never
 * nullable or inline and has an empty annotation list. Equality and hashing use both name and
 * kind, while toString shows only the name.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveSerialDescriptor implements RequestInfo {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveSerialDescriptor(String str, PrimitiveKind primitiveKind) {
        // getClass() on the kind throws NullPointerException for null, so a descriptor cannot be
        // built without a kind; the name is not checked here.
        primitiveKind.getClass();
        this.serialName = str;
        this.kind = primitiveKind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public int getElementsCount() {
        // Zero elements means no valid index exists, which is why each element accessor below
        // throws whatever index it is given.
        return 0;
    }

    @Override
    public String getElementName(int value) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int getElementIndex(String text) {
        // A null name fails with NullPointerException before the IllegalStateException is reached.
        text.getClass();
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getAnnotations() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public List getElementAnnotations(int value) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public RequestInfo getElementDescriptor(int value) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isElementOptional(int value) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public AnimationBase getKind() {
        return this.kind;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    public String toString() {
        return StringJoiner.appendClosing(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }

    public int hashCode() {
        // Combines as 31 times the kind hash plus the name hash; for example, a kind hash of 2 and
        // a name hash of 5 give 67, which is consistent with equals using both fields.
        int hashCode = this.serialName.hashCode();
        return this.kind.hashCode() * 31 + hashCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PrimitiveSerialDescriptor) {
            PrimitiveSerialDescriptor primitiveSerialDescriptor = (PrimitiveSerialDescriptor) obj;
            // Both the name and the kind must match; the kind is compared with
            // Intrinsics.areEqual.
            if (this.serialName.equals(primitiveSerialDescriptor.serialName) && Intrinsics.areEqual(this.kind, primitiveSerialDescriptor.kind)) {
                return true;
            }
        }
        return false;
    }
}
