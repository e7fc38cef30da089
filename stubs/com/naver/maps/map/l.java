package com.naver.maps.map;

import unnamed.CancelCallback;

/** Stand-in for the Naver Maps SDK's camera change state of a map (the SDK is not served here). */
public final class l {
    public final NativeMapView a;
    /** The camera update running. */
    public b h;
    /** Told when the running update is cancelled. */
    public CancelCallback i;
    /** Whether a gesture moves the camera. */
    public boolean l;

    public l(NativeMapView nativeMapView) {
        this.a = nativeMapView;
    }

    /** Reports a camera change; the stand-in has no camera listeners to tell. */
    public void c() {
    }
}
