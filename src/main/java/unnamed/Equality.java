package unnamed;

/**
 * Checks under another name.
 */
public final class Equality extends Checks {
}
