/*
 * Serializes an unsigned byte as its raw byte, through an inline descriptor named kotlin.UByte
 * that wraps the plain byte serializer. Deserializing reads one byte back using the same
 * descriptor. A shared INSTANCE is exposed.
 */
package unnamed;

public final class UByteSerializer implements ValueSerializer {
   public static final UByteSerializer INSTANCE = new UByteSerializer();
   public static final PrimitiveDescriptor UBYTE_DESCRIPTOR =
         InlineDescriptors.inlinePrimitive(ByteValueSerializer.INSTANCE, "kotlin.UByte");

   @Override
   public void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
      // The value must be a UByteValue; its byte bits are written unchanged.
      byte data = ((UByteValue) value).data;
      encoder.h(UBYTE_DESCRIPTOR).c(data);
   }

   @Override
   public Object deserialize(TypedValueReader decoder) {
      byte readByte = decoder.withOptions(UBYTE_DESCRIPTOR).readByte();
      return new UByteValue(readByte);
   }

   @Override
   public RequestInfo getDescriptor() {
      return UBYTE_DESCRIPTOR;
   }
}
