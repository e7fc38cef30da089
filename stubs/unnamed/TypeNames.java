package unnamed;

/**
 * Stand-in for Firestore's value-type names (Firestore internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class TypeNames {
    private TypeNames() {
    }

    public static String describeValueType(int valueTypeCase) {
        return String.valueOf(valueTypeCase);
    }
}
