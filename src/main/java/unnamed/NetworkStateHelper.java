/*
 * Builds a NetworkState snapshot from a ConnectivityManager: whether the network is connected,
 * validated and metered, a value derived from roaming, and the battery-saver flag passed in. A
 * SecurityException while reading capabilities only clears validated. Any other SecurityException
 * inside the outer try returns a fixed fallback state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateHelper {
    public static final String TAG = Logger.createTag("NetworkStateTracker");

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager, boolean isBatterySaver) {
        String TAG = NetworkStateHelper.TAG;
        // A null manager throws here, before either try block.
        connectivityManager.getClass();

        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network the device counts as not connected.
            boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

            boolean validated;
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                        connectivityManager.getActiveNetwork());
                // Validated requires the capabilities to exist and to include
                // NET_CAPABILITY_VALIDATED.
                validated = (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            } catch (SecurityException e) {
                Logger.get().log(TAG, "Unable to validate active network", e);
                validated = false;
            }
            boolean connectionMetered = connectivityManager.isActiveNetworkMetered();
            // This value is true only when network info exists and isRoaming() returns false.
            boolean roaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
            return new NetworkState(connected, validated, connectionMetered, roaming, isBatterySaver);
        } catch (SecurityException e2) {
            Logger.get().log(TAG, "Unable to get active network state", e2);
            // The fallback is not connected, not validated, not metered, the fourth value set to
            // true, and the caller's battery-saver flag.
            return new NetworkState(false, false, false, true, isBatterySaver);
        }

    }
}
