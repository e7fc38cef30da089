package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

/** Stand-in for the Naver Maps SDK's CameraPosition (the SDK is not served here). */
public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;

    public CameraPosition(LatLng target, double zoom) {
        this(target, zoom, 0.0, 0.0);
    }

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraPosition)) {
            return false;
        }
        CameraPosition position = (CameraPosition) other;
        return position.target.equals(target) && position.zoom == zoom && position.tilt == tilt && position.bearing == bearing;
    }

    @Override
    public int hashCode() {
        return ((target.hashCode() * 31 + Double.hashCode(zoom)) * 31 + Double.hashCode(tilt)) * 31 + Double.hashCode(bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }
}
