package com.naver.maps.map;

import unnamed.DeviceLocationSource;
import unnamed.TrackingMode;

/**
 * Stand-in for the Naver Maps SDK's location tracking of a map (the SDK is not served here): it
 * keeps the source, its listener and the tracking mode; the stand-in shows no location.
 */
public final class g {
    /** The listener a location source tells. */
    public final LocationSource.OnLocationChangedListener c = location -> {
    };
    /** Tracking mode. */
    public TrackingMode d = TrackingMode.None;
    /** Location source. */
    public DeviceLocationSource f;

    /** Sets the tracking mode; true when it changed. */
    public boolean a(TrackingMode mode) {
        if (d == mode) {
            return false;
        }
        d = mode;
        return true;
    }
}
