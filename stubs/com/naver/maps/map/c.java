package com.naver.maps.map;

/** Stand-in for the Naver Maps SDK's link between a map view and its controls (the SDK is not served here; there are no controls to drive). */
public final class c {
    public final MapView mapView;
    public final MapControlsView controlsView;

    public c(MapView mapView, MapControlsView controlsView) {
        this.mapView = mapView;
        this.controlsView = controlsView;
    }
}
