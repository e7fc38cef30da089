/*
 * Serializer that writes a value's toString text, quoted or not according to the constructor flag;
 * a null value writes nothing.
 */
package unnamed;

public final class ToStringSerializer extends BundleFactory {
    public final boolean quoted;

    public ToStringSerializer(boolean quoted) {
        this.quoted = quoted;
    }

    @Override
    public final void serialize(OutputWriter jsonGenerator, Object obj) {
        if (obj == null) {
            return;
        }
        jsonGenerator.writeValue(obj.toString(), null, this.quoted);
    }
}
