package unnamed;

/**
 * Kotlin's equality checks under another name (all members come from Checks).
 */
public final class EqualityChecks extends Checks {
}
