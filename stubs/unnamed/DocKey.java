package unnamed;

/** Stand-in for Firestore's document key (not served here). */
public final class DocKey {
}
