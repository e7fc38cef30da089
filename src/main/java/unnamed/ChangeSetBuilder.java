/*
 * Callers collect a change kind per FileKey in a mutable map, then build() turns it into a
 * ChangeSet. Each key goes into exactly one of three KeySets, chosen by the ordinal of its
 * ChangeType. The mode and inverted values pass straight through into the result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ChangeSetBuilder {
    public final HashMap<FileKey, ChangeType> changes = new HashMap<>();
    public int version = 0;
    public boolean defaultFlag = true;
    public ChangeMode mode = ChangeMode.DEFAULT;
    public boolean inverted = false;

    public final ChangeSet build() {
        KeySet creates = FileKey.EMPTY_SET;
        KeySet deletes = FileKey.EMPTY_SET;
        KeySet affected = FileKey.EMPTY_SET;
        for (Map.Entry<FileKey, ChangeType> entry : changes.entrySet()) {
            FileKey fileKey = entry.getKey();
            ChangeType change = entry.getValue();
            // Ordinal 0 goes to affected, 1 to creates and 2 to deletes, so reordering the
            // ChangeType constants would move keys between sets. The result of each add is
            // assigned back to the local.
            switch (change.ordinal()) {
                case 0:
                    affected = affected.add(fileKey);
                    break;
                case 1:
                    creates = creates.add(fileKey);
                    break;
                case 2:
                    deletes = deletes.add(fileKey);
                    break;
                default: {
                    // If fail returns normally, throw null raises a NullPointerException, so an
                    // unknown kind never reaches the ChangeSet.
                    CursorUtil.fail("Encountered invalid change type: %s", change);
                    throw null;
                }
            }
        }
        return new ChangeSet(mode, inverted, creates, deletes, affected);
    }
}
