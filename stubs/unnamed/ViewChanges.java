package unnamed;

/** Stand-in for Firestore's local view changes of a target (not served here): keys added and removed. */
public final class ViewChanges {
    public int targetId;
    public KeySet added = new KeySet();
    public KeySet removed = new KeySet();
    public boolean fromCache;
}
