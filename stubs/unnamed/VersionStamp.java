package unnamed;

/** Stand-in for Firestore's snapshot version (not served here). */
public final class VersionStamp {
}
