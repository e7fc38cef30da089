package unnamed;

/**
 * Another name of the Kotlin-runtime helpers in Checks (areEqual, throwUninitialized, launch...).
 */
public final class KtUtils extends Checks {
}
