/*
 * An immutable record that links a source type to a target type, along with the converter used
 * between them.
 */
package unnamed;

public final class TypeBinding {

    public final Class sourceType;

    public final Class targetType;

    public final TypeConverter converter;

    public TypeBinding(Class sourceType, Class targetType, TypeConverter converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
