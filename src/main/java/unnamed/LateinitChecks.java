package unnamed;

/**
 * Kotlin's lateinit checks under another name (all members come from Checks).
 */
public final class LateinitChecks extends Checks {
}
