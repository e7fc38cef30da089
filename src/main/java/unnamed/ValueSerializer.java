/*
 * Contract that pairs a descriptor with encoding a value and decoding one from a ValueDecoder.
 */
package unnamed;

public interface ValueSerializer {
    public RequestInfo getDescriptor();

    public void serialize(kotlinx.serialization.json.internal.b encoder, Object value);

    public Object deserialize(ValueDecoder decoder);
}
