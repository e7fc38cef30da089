/*
 * Returns the shared JsonSerializers.INSTANCE as a ValueSerializer on each call.
 */
package unnamed;

public final class SerializerAccessor {
    public final ValueSerializer serializer() {
        return JsonSerializers.INSTANCE;
    }
}
