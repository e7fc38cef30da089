package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

import unnamed.OverlayClickListener;

/**
 * Stand-in for the Naver Maps SDK's NaverMap (the SDK is not served here; members are named as the
 * app's callers name them). It draws nothing but keeps the camera, the overlays put on it and the
 * listeners set on it; camera updates apply at once.
 */
public final class NaverMap {
    /** Default background resource: none. */
    public static final int y = 0;
    /** Default camera: Seoul City Hall. */
    public static final CameraPosition x = new CameraPosition(new LatLng(37.5666102, 126.9783881), 14.0);

    public final NativeMapView b;
    /** UI settings. */
    public final e c = new e();
    /** Camera change state. */
    public final l e;
    /** Location tracking. */
    public final g h = new g();
    /** Told when an overlay on the map is clicked. */
    public OverlayClickListener r;

    /** The overlays on the map, in the order they were put on it. */
    public final List<Overlay> overlays = new ArrayList<>();

    private CameraPosition camera;

    public NaverMap(NativeMapView nativeMapView, CameraPosition cameraPosition) {
        this.b = nativeMapView;
        this.e = new l(nativeMapView);
        this.camera = cameraPosition != null ? cameraPosition : x;
    }

    /** The camera position. */
    public CameraPosition c() {
        return camera;
    }

    /** The area the view shows at the current camera. */
    public LatLngBounds d() {
        double metersPerPixel = 156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2.0, camera.zoom);
        double halfHeight = b.h / 2.0 * metersPerPixel / 111320.0;
        double halfWidth = b.g / 2.0 * metersPerPixel / (111320.0 * Math.cos(Math.toRadians(camera.target.latitude)));
        LatLng target = camera.target;
        return new LatLngBounds(new LatLng(target.latitude - halfHeight, target.longitude - halfWidth),
                new LatLng(target.latitude + halfHeight, target.longitude + halfWidth));
    }

    /** Asks for a redraw; the stand-in draws nothing. */
    public void g() {
    }

    /** Moves the camera. */
    public void k(b update) {
        camera = update.a(this);
        e.c();
        if (update.f != null) {
            update.f.run();
        }
    }
}
