package unnamed;

/** Stand-in for Kotlin's enum-ordinal helper that a library state check names: whether state is the enum constant of that ordinal. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static boolean matches(Object state, int ordinal) {
        return state instanceof Enum && ((Enum<?>) state).ordinal() == ordinal;
    }
}
