package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;

import unnamed.CameraParams;
import unnamed.CancelCallback;

/**
 * Stand-in for the Naver Maps SDK's camera update (the SDK is not served here, and the class is
 * named as the app's callers name it). NaverMap.k applies it through a(NaverMap).
 */
public abstract class b {
    /** The default pivot: none, the centre of the view. */
    public static final PointF h = new PointF(Float.NaN, Float.NaN);

    /** Pivot as a coordinate. */
    public LatLng a;
    /** Pivot on the screen. */
    public PointF b_3;
    /** Animation kind, 0 for none. */
    public int c;
    /** Animation duration in ms. */
    public long d;
    /** Reason of the move, -1 for a gesture. */
    public int e;
    /** Told when the move is done. */
    public Runnable f;
    /** Told when the move is cancelled. */
    public CancelCallback g;

    /** Animates the update. */
    public void d() {
        c = 1;
    }

    /** The camera this update leads to from the map's current one. */
    public abstract CameraPosition a(NaverMap map);

    /** Scrolls the camera by a distance in pixels. */
    public static b f(PointF offset) {
        CameraParams params = new CameraParams();
        params.scrollBy = offset;
        return new a(params);
    }
}
