package unnamed;

/** Stand-in for a string-building helper of compiled code: appends two labelled numbers. */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    public static void appendPair(StringBuilder builder, String first, int firstValue, String second, int secondValue) {
        builder.append(first).append(firstValue).append(second).append(secondValue);
    }
}
