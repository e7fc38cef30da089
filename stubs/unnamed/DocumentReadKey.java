package unnamed;

/** Stand-in for Firestore's remote-document key: the document path and its read time. */
public final class DocumentReadKey {
    public Object path;
    public int seconds;
    public int nanos;
}
