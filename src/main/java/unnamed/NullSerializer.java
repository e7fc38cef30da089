/*
 * Singleton label that describes itself as "null" and whose serializer is the JSON null
 * serializer.
 */
package unnamed;

public final class NullSerializer extends LabeledValue {
    public static final NullSerializer INSTANCE = new NullSerializer();

    @Override
    public final String describe() {
        return "null";
    }

    public final ValueSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
