package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers under the name ExecutorTask uses (the library's StringsKt).
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The last index of c in text at or before startIndex; with bit 2 of defaults set, from the end of text. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return (defaults & 2) != 0
                ? StringsKt.lastIndexOf(text, c, text.length() - 1, false)
                : StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    /** Whether the two strings are equal, ignoring case when asked. */
    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** The index of the last character of text (-1 when empty). */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
