package unnamed;

/** Stand-in for Firestore's pending document-type update: the type to store. */
public final class DocumentTypeEntry {
    public int type;
}
