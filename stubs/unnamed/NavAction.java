package unnamed;

/** Stand-in for Firestore's mutation queue (not served here): its last stream token and the metadata write. */
public final class NavAction {
    public ByteString lastToken;

    public void writeMetadata() {
    }
}
