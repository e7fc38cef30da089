package unnamed;

/** Stand-in for Firestore's persistence (not served here): its reference delegate. */
public final class StorageEngine {
    public interface ReferenceDelegate {
        void removeReference(DocKey key);
    }

    public ReferenceDelegate referenceDelegate;

    public ReferenceDelegate getReferenceDelegate() {
        return referenceDelegate;
    }
}
