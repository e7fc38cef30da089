package unnamed;

/**
 * Stand-in for Firestore's ArrayValue proto (Firestore internals; Firestore is not served here): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class ArrayValue {
    public java.util.List<Bound2> getValuesList() {
        return java.util.Collections.emptyList();
    }

    public int getValuesCount() {
        return 0;
    }
}
