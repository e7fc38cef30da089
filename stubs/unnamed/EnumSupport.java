package unnamed;

/** Stand-in for the enum-switch helper of compiled Kotlin/Java code: the ordinal of a constant. */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
