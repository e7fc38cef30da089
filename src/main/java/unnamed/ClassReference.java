/*
 * Wraps a java.lang.Class so it can be compared and hashed by that class: two references are equal
 * when vo1.e holds for their wrapped classes, and the hash and text come from the wrapped class.
 */
package unnamed;

public final class ClassReference implements g00 {

    public final Class jClass;

    @Override
    public final Class a() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && vo1.e(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class jClass) {
        // Fails fast with NullPointerException on a null class.
        jClass.getClass();
        this.jClass = jClass;
    }
}
