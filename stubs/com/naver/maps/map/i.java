package com.naver.maps.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.naver.maps.map.renderer.MapRenderer;
import com.naver.maps.map.renderer.MapRendererScheduler;

import java.util.ArrayList;
import java.util.List;

import unnamed.MapReadyCallback;
import unnamed.NaverMapOptions;

/**
 * Stand-in for the Naver Maps SDK's map view delegate (the SDK is not served here). The map is
 * made on the main thread right after the view, and the callbacks queued in b_3 until then are
 * told; k holds it afterwards.
 */
public final class i {
    /** The native map, made with the view so it gets the view's size. */
    public NativeMapView h = new NativeMapView();
    /** The map, once ready. */
    public NaverMap k;
    /** Saved state value restored from "MapViewDelegate01". */
    public int i;
    /** Render-thread queue; the stand-in has no render thread. */
    public MapRendererScheduler g;
    /** Saved state kept for the map. */
    public Bundle j;
    /** Told when the map is ready. */
    public final List<MapReadyCallback> b_3 = new ArrayList<>();

    public i(Context context, NaverMapOptions options, MapRenderer renderer, MapControlsView controlsView, c controls) {
        new Handler(Looper.getMainLooper()).post(() -> {
            k = new NaverMap(h, options.cameraPosition);
            List<MapReadyCallback> waiting = new ArrayList<>(b_3);
            b_3.clear();
            for (MapReadyCallback callback : waiting) {
                callback.onMapReady(k);
            }
        });
    }
}
