package com.naver.maps.map;

import android.location.Location;

/** Stand-in for the Naver Maps SDK's LocationSource (the SDK is not served here). */
public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
