package unnamed;

/**
 * The failure of a binding whose layout lacks a required view.
 */
public final class ViewChecks {
    private ViewChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
