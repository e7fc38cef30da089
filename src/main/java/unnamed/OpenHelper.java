package unnamed;

import androidx.room.RoomOpenDelegate;

/**
 * Room's RoomOpenDelegate (creates, checks and opens the schema) as the generated databases return it.
 */
public abstract class OpenHelper extends RoomOpenDelegate {
    public OpenHelper(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
