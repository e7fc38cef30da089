package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

import unnamed.CameraParams;

/**
 * Stand-in for the Naver Maps SDK's parametrised camera update (the SDK is not served here):
 * absolute or relative zoom and tilt, and a scroll in pixels, around the view centre.
 */
public final class a extends b {
    private final CameraParams params;

    public a(CameraParams params) {
        this.params = params;
    }

    @Override
    public CameraPosition a(NaverMap map) {
        CameraPosition current = map.c();
        double zoom = !Double.isNaN(params.zoom) ? params.zoom : current.zoom + (Double.isNaN(params.zoomBy) ? 0.0 : params.zoomBy);
        double tilt = !Double.isNaN(params.tilt) ? params.tilt : current.tilt + (Double.isNaN(params.tiltBy) ? 0.0 : params.tiltBy);
        LatLng target = current.target;
        if (params.scrollBy != null) {
            // Web Mercator ground resolution at this zoom and latitude, for 256-pixel tiles.
            double metersPerPixel = 156543.03392 * Math.cos(Math.toRadians(target.latitude)) / Math.pow(2.0, current.zoom);
            double north = -params.scrollBy.y * metersPerPixel;
            double east = params.scrollBy.x * metersPerPixel;
            target = new LatLng(target.latitude + north / 111320.0,
                    target.longitude + east / (111320.0 * Math.cos(Math.toRadians(target.latitude))));
        }
        return new CameraPosition(target, zoom, tilt, current.bearing);
    }
}
