/*
 * Growable list of primitive doubles whose live elements are the first size slots of values.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayList extends BuilderUtils {
    public double[] values;
    public int size;

    @Override
    public final Object toArray() {
        double[] current = values;
        // Returns a new array cut to size, so spare capacity is never part of the result.
        return Arrays.copyOf(current, size);
    }

    // Grows the backing array to at least twice its current length.
    @Override
    public final void ensureCapacity(int minCapacity) {
        double[] current = values;
        if (current.length < minCapacity) {
            int doubled = current.length * 2;
            // Example: length 10 with minCapacity 12 grows to 20, and with minCapacity 25 grows to
            // 25.
            if (minCapacity < doubled) {
                minCapacity = doubled;
            }
            values = Arrays.copyOf(current, minCapacity);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
