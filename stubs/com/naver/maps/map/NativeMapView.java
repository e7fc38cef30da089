package com.naver.maps.map;

/** Stand-in for the Naver Maps SDK's native map (the SDK is not served here): it only keeps the view size in pixels. */
public final class NativeMapView {
    /** Width. */
    public int g;
    /** Height. */
    public int h;

    /** Resizes. */
    public void f(int width, int height) {
        g = width;
        h = height;
    }

    /** Cancels running camera transitions for the given reason; the stand-in has none. */
    public void e(int reason) {
    }
}
