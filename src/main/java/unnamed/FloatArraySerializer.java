/*
 * Serializes float arrays: writing emits each element with its index through the encoder, and
 * reading builds the array step by step in a GrowableFloatArray, appending each decoded element.
 */
package unnamed;

public final class FloatArraySerializer extends ArraySerializer {
   public static final FloatArraySerializer FLOAT_ARRAY_SERIALIZER = new FloatArraySerializer(FloatElementSerializer.INSTANCE);

   public FloatArraySerializer(ValueSerializer serializer) {
      super(serializer);
   }

   @Override
   public final void serialize(kotlinx.serialization.json.internal.b encoder, Object content, int size) {
      float[] values = (float[])content;
      encoder.getClass();
      values.getClass();

      // Only the first size elements are written, so size must not exceed the array length.
      for(int index = 0; index < size; ++index) {
         float value = values[index];
         ArrayDescriptor descriptor = this.descriptor;
         descriptor.getClass();
         encoder.f(descriptor, index);
         encoder.g(value);
      }

   }

   @Override
   public final int sizeOf(Object content) {
      float[] values = (float[])content;
      values.getClass();
      return values.length;
   }

   @Override
   public final Object empty() {
      return new float[0];
   }

   @Override
   public final Object toBuilder(Object content) {
      float[] values = (float[])content;
      values.getClass();
      GrowableFloatArray builder = new GrowableFloatArray();
      // The existing array becomes the buffer with position at its end, so decoded values follow
      // the original ones; for a 3-element input the next read lands at index 3.
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final void readElement(ElementDecoder decoder, int index, Object builderObject) {
      GrowableFloatArray builder = (GrowableFloatArray)builderObject;
      builder.getClass();
      float value = decoder.decodeFloatElement(this.descriptor, index);
      BuilderUtils.ensureDefaultCapacity(builder);
      // The index only selects which element to decode; the value goes to the builder's next
      // position, so elements are stored in decode order.
      builder.buffer[builder.position++] = value;
   }
}
