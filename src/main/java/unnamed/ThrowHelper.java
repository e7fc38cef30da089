package unnamed;

/**
 * Kotlin's throw helpers under another name: Checks plus the two names AppHelpers calls.
 */
public final class ThrowHelper extends Checks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNullArgument(String message) {
        throw new NullPointerException(message);
    }
}
