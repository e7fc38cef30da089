package unnamed;

/**
 * Stand-in for kotlinx.serialization's JSON character class table (serialization internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class JsonCharTable {
    public static final byte[] CHAR_TO_TOKEN = new byte[126];

    private JsonCharTable() {
    }
}
