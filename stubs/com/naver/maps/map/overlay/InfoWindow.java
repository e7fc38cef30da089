package com.naver.maps.map.overlay;

import android.graphics.PointF;
import android.view.View;

/** Stand-in for the Naver Maps SDK's InfoWindow (the SDK is not served here): it keeps its adapter and the marker it is open on. */
public class InfoWindow extends Overlay {
    /** The default anchor: bottom centre. */
    public static final PointF h = new PointF(0.5F, 1.0F);

    /** Anchor. */
    public PointF d = h;
    private Adapter adapter;
    private Marker marker;

    public abstract static class Adapter {
        public abstract View getView(InfoWindow infoWindow);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public Marker getMarker() {
        return marker;
    }

    /** Opens the window on a marker, on the marker's map. */
    public void open(Marker marker) {
        this.marker = marker;
        setMap(marker.getMap());
    }

    public void close() {
        marker = null;
        setMap(null);
    }
}
