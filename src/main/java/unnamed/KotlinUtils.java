package unnamed;

/**
 * The Kotlin runtime helpers (areEqual, launch, ...) under the name MainActivityUpdater uses.
 */
public final class KotlinUtils extends Checks {
}
