package unnamed;

import android.content.Intent;

import com.dormeno.subway.data.db.entity.StationEntity;

/**
 * Typed intent extras (API 33 and later).
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The station passed in the "station" extra, or null. */
    public static StationEntity getStationExtra(Intent intent) {
        return intent.getParcelableExtra("station", StationEntity.class);
    }
}
