/*
 * A byte array that grows on demand, where size counts the bytes in use.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends BuilderUtils {
    public byte[] buffer;

    public int size;

    @Override
    public final Object toByteArray() {
        byte[] copy = Arrays.copyOf(buffer, size);
        return copy;
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] current = buffer;
        // Grows to double the current length, or to the request if that is larger: length 8 asked
        // for 10 becomes 16, asked for 40 becomes 40; size is left unchanged.
        if (current.length < i) {
            int newLength = current.length << 1;
            if (i >= newLength) {
                newLength = i;
            }
            buffer = Arrays.copyOf(current, newLength);
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
