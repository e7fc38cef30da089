package unnamed;

/**
 * Stand-in for protobuf's Timestamp (Firestore internals; Firestore is not served here): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class TimestampValue {
    private final long seconds;
    private final int nanos;

    public TimestampValue(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNanos() {
        return nanos;
    }
}
