package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

/** Stand-in for the Naver Maps SDK's Marker (the SDK is not served here): a position on the map. */
public class Marker extends Overlay {
    private LatLng position;

    public Marker() {
    }

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
