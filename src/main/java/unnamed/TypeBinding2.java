/*
 * Immutable record linking a source class to a target class with the factory used for that
 * binding.
 */
package unnamed;

public final class TypeBinding2 {

    public final Class toType;
    public final BindingFactory factory;

    public final Class fromType;

    public TypeBinding2(Class fromType, Class toType, BindingFactory factory) {
        this.fromType = fromType;
        this.toType = toType;
        this.factory = factory;
    }
}
