package unnamed;

/** Stand-in for Firestore's network reachability (not served here). */
public enum Reachability {
    REACHABLE,
    UNREACHABLE
}
