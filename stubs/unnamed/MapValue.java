package unnamed;

/**
 * Stand-in for Firestore's MapValue proto (Firestore internals; Firestore is not served here): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class MapValue {
    public java.util.Map<String, Bound2> getFieldsMap() {
        return java.util.Collections.emptyMap();
    }
}
