package unnamed;

/** Stand-in for Firestore's online state tracker (not served here). */
public final class ConnectionTracker {
    public Object state;
}
