package unnamed;

/** Stand-in for Firestore's target cache (not served here). */
public final class TargetStore {
    public void updateTarget(TargetRecord record) {
    }
}
