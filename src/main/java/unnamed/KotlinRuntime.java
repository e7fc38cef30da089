package unnamed;

/**
 * Checks under another name.
 */
public final class KotlinRuntime extends Checks {
}
