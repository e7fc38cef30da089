/*
 * Serializes double[] values through the ArraySerializer flow: reading fills a DoubleArrayList
 * builder one decoded element at a time, writing emits each element with its index, and empty
 * supplies a zero-length array. INSTANCE uses the PrimitiveDescriptors.DOUBLE element descriptor.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(PrimitiveDescriptors.DOUBLE);

    public DoubleArraySerializer(ValueSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        return dArr.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        doubleArrayList.getClass();
        double v = decoder.decodeDouble(this.descriptor, index);
        // Room must be made before the post-increment store, or a full backing array throws
        // ArrayIndexOutOfBoundsException.
        BuilderUtils.ensureCapacity(doubleArrayList);
        doubleArrayList.values[doubleArrayList.size++] = v;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        DoubleArrayList doubleArrayList = new DoubleArrayList();
        // The builder starts with the given array as its storage and that array's full length as
        // its size.
        doubleArrayList.values = dArr;
        doubleArrayList.size = dArr.length;
        doubleArrayList.ensureCapacity(10);
        return doubleArrayList;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int size) {
        double[] dArr = (double[]) obj;
        encoder.getClass();
        dArr.getClass();
        // Only the first size elements are written, so size must not exceed the array length.
        for (int i = 0; i < size; i++) {
            double d = dArr[i];
            ElementDescriptor elementDescriptor = this.descriptor;
            elementDescriptor.getClass();
            encoder.f(elementDescriptor, i);
            encoder.e(d);
        }
    }
}
