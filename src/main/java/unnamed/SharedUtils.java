package unnamed;

/**
 * Checks under another name.
 */
public final class SharedUtils extends Checks {
}
