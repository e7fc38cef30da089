package unnamed;

/**
 * String building helpers of the Kotlin string templates.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends value and then the closing character, and returns the whole text. */
    public static String appendClosing(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
