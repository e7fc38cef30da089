package unnamed;

/**
 * Checks for the entries of the component's maps.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    /**
     * A map entry may not hold a null value.
     */
    public static Object checkEntryNotNull(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        return value;
    }
}
