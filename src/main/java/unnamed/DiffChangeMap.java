/*
 * Merges successive FileChange records into at most one net change per FileKey, so a run of edits
 * to the same file collapses into a single entry in changes.
 */
package unnamed;

import java.util.HashMap;

public final class DiffChangeMap {
    public final HashMap changes;

    /**
     * Both branches leave changes as a new empty map; any value other than 1 takes the default
     * branch.
     */
    public DiffChangeMap(int i) {
        switch (i) {
            case 1:
                this.changes = new HashMap();
                new HashMap();
                return;
            default:
                this.changes = new HashMap();
                return;
        }
    }

    public void addChange(FileChange change) {
        FileInfo fileInfo = change.info;
        FileKey fileKey = fileInfo.key;
        HashMap hashMap = this.changes;
        FileChange fileChange = (FileChange) hashMap.get(fileKey);
        // The first change seen for a key is stored as it is.
        if (fileChange == null) {
            hashMap.put(fileKey, change);
            return;
        }
        ChangeType changeType = fileChange.type;
        ChangeType changeType2 = change.type;
        ChangeType changeType3 = ChangeType.METADATA;
        ChangeType changeType4 = ChangeType.ADDED;
        // The rules run in this order, so METADATA after METADATA lands here and the newer record
        // replaces the old one.
        if (changeType2 != changeType4 && changeType == changeType3) {
            hashMap.put(fileKey, change);
            return;
        }
        ChangeType changeType5 = ChangeType.REMOVED;
        // A metadata-only change keeps the earlier type but takes the new FileInfo; for example,
        // ADDED then METADATA stays ADDED with the fresh info.
        if (changeType2 == changeType3 && changeType != changeType5) {
            hashMap.put(fileKey, new FileChange(changeType, fileInfo));
            return;
        }
        ChangeType changeType6 = ChangeType.MODIFIED;
        if (changeType2 == changeType6 && changeType == changeType6) {
            hashMap.put(fileKey, new FileChange(changeType6, fileInfo));
            return;
        }
        if (changeType2 == changeType6 && changeType == changeType4) {
            hashMap.put(fileKey, new FileChange(changeType4, fileInfo));
            return;
        }
        // ADDED then REMOVED cancel out, so the key is dropped entirely.
        if (changeType2 == changeType5 && changeType == changeType4) {
            hashMap.remove(fileKey);
            return;
        }
        if (changeType2 == changeType5 && changeType == changeType6) {
            // Unlike the other rules, this one keeps the earlier FileInfo rather than the new one.
            hashMap.put(fileKey, new FileChange(changeType5, fileChange.info));
            return;
        }
        // REMOVED then ADDED nets to MODIFIED with the new info.
        if (changeType2 == changeType4 && changeType == changeType5) {
            hashMap.put(fileKey, new FileChange(changeType6, fileInfo));
        } else {
            // Combinations not matched above, such as ADDED after ADDED, log a warning and then
            // throw.
            CursorUtil.logWarning("Unsupported combination of changes %s after %s", changeType2, changeType);
            throw null;
        }
    }
}
