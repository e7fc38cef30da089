/*
 * Hands the bike map the device's freshest last-known location. Running activateTask marks the
 * source active and, when fine or coarse location permission is held, reads the last fix of each
 * enabled provider and passes the newest to listener. deactivate clears the flag and drops the
 * listener. listener must therefore be set before activateTask runs, or no location is delivered.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.naver.maps.map.LocationSource;

/**
 * The device's location for the bike map: once activated it hands the last known location to the
 * listener the map gave it, if the location permission was granted.
 */
public final class DeviceLocationSource {
    public final Activity activity;
    public LocationSource.OnLocationChangedListener listener;
    public boolean activated;
    public final Runnable activateTask = this::activate;

    public DeviceLocationSource(Activity activity) {
        this.activity = activity;
    }

    private void activate() {
        activated = true;
        // Either permission is enough; only when both are denied does it stop, and activated stays
        // true.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the newest fix by time; for example, a fix at 5000 replaces one at 3000.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null && listener != null) {
            listener.onLocationChanged(best);
        }
    }

    public void deactivate() {
        activated = false;
        listener = null;
    }
}
