package unnamed;

/** Stand-in for Firestore's document reference of a target (not served here). */
public final class KeyReference {
    public final DocKey key;
    public final int targetId;

    public KeyReference(DocKey key, int targetId) {
        this.key = key;
        this.targetId = targetId;
    }
}
