package unnamed;

/** Stand-in for Firestore's remote store (not served here): online state and network restart. */
public final class RemoteSync {
    public Object onlineStateTracker;
    public boolean networkEnabled;

    public void restartNetwork() {
    }
}
