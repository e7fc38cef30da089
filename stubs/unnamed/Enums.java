package unnamed;

/** Stand-in for the helper of an enum stored as its ordinal plus one (the gesture states of the Naver Maps SDK's map view). */
public final class Enums {
    private Enums() {
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
