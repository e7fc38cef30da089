package unnamed;

/**
 * Checks under another name.
 */
public final class KtHelpers extends Checks {
}
