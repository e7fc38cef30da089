package unnamed;

/** Membership in an array that may be null (a line without realtime ids contains nothing). */
public final class ArrayLookups {
    private ArrayLookups() {
    }

    public static boolean contains(Object[] array, Object value) {
        return array != null && kotlin.collections.ArraysKt.contains(array, value);
    }
}
