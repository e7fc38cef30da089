package unnamed;

import android.os.Bundle;

/** Stand-in for Google Play services' GoogleApiClient.ConnectionCallbacks. */
public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
