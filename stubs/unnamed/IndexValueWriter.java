package unnamed;

/**
 * Stand-in for Firestore's index byte encoder (Firestore internals; Firestore is not served here): only the members AppHelpers' library helpers use; no job reaches them.
 */
public abstract class IndexValueWriter {
    public abstract void writeLong(long value);

    public abstract void writeDouble(double value);

    public abstract void writeString(String value);

    public abstract void writeBytes(ByteString value);
}
