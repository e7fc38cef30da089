/*
 * Immutable value holding a session id, the first session's id, an index and a start timestamp.
 * Two constructors fill the same four fields; the one with a leading int serves deserialization
 * and first checks a field-presence bitmask. equals, hashCode and toString each use all four
 * fields, so two instances are interchangeable exactly when every field matches.
 */
package unnamed;

public final class SessionDetails {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
    public final String firstSessionId;
    public final int sessionIndex;
    public final String sessionId;
    public final long sessionStartTimestampUs;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) o;
        if (Equality.areEqual(this.sessionId, sessionDetails.sessionId) && Equality.areEqual(this.firstSessionId, sessionDetails.firstSessionId) && this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines sessionId, firstSessionId, sessionIndex and the timestamp with multiply-by-31
        // steps; sessionId is dereferenced directly, so it must be non-null here.
        int hash = HashHelper.addHash(this.sessionId.hashCode() * 31, 31, this.firstSessionId);
        int hash2 = (Integer.hashCode(this.sessionIndex) + hash) * 31;
        return Long.hashCode(this.sessionStartTimestampUs) + hash2;
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }

    /**
     * The timestamp comes first here but last in the deserialization constructor, so the argument
     * orders differ between the two.
     */
    public SessionDetails(long j, String str, String str2, int i) {
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i;
        this.sessionStartTimestampUs = j;
    }

    public SessionDetails(int i, String str, String str2, int i2, long j) {
        // All four low bits of the mask must be set; 15 is binary 1111. For example, a mask of 7
        // gives 7 & 15 = 7, which is not 15, so the missing-field error is raised before any field
        // is assigned.
        if (15 != (i & 15)) {
            SerializationHelper.throwMissingField(i, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i2;
        this.sessionStartTimestampUs = j;
    }
}
