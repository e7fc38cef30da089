package unnamed;

/** Stand-in for Google Play services' client connection manager: told when it connects or is suspended. */
public class ConnectionManager {
    public void handleConnected() {
    }

    public void onConnectionSuspended(int cause) {
    }
}
