/*
 * Holds one cached query target's fields; unlike Firestore's TargetData, a null target, version or
 * resume token passes unchecked.
 */
package unnamed;

/** Stand-in for Firestore's target data (not served here). */
public final class TargetRecord {
    public final Object target;
    public final int targetId;
    public final long sequenceNumber;
    public final Object purpose;
    public final VersionStamp snapshotVersion;
    public final VersionStamp lastLimboFreeSnapshotVersion;
    public final Object resumeToken;
    public final Object expectedCount;

    public TargetRecord(Object target, int targetId, long sequenceNumber, Object purpose, VersionStamp snapshotVersion,
            VersionStamp lastLimboFreeSnapshotVersion, Object resumeToken, Object expectedCount) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }
}
