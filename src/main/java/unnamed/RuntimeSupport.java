package unnamed;

/**
 * Checks under another name.
 */
public final class RuntimeSupport extends Checks {
}
