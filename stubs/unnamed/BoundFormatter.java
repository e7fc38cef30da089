package unnamed;

/** Stand-in for Firestore's value helpers (Firestore is not served here): the members the index encoder and Transport use. */
public final class BoundFormatter {
    public static final BoundFormatter shared = new BoundFormatter();
    /** The "__type__" marker of the largest value; the stand-in has none. */
    public static final Bound2 MAX_VALUE_TYPE = null;

    public static boolean isVectorValue(Bound2 value) {
        return false;
    }

    public static TimestampValue createTimestamp(int nanos, long seconds) {
        return new TimestampValue(seconds, nanos);
    }
}
