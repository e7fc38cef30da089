package com.naver.maps.map;

/**
 * Stand-in for the Naver Maps SDK's UI settings (the SDK is not served here). The gesture
 * switches are read by MapView; the control switches a, b, d and g change nothing, since the
 * stand-in draws no controls.
 */
public final class e {
    /** Scroll gestures. */
    public boolean d = true;
    /** Zoom gestures. */
    public boolean e = true;
    /** Tilt gestures. */
    public boolean f = true;
    /** A control switch. */
    public boolean g = true;
    /** Stop gestures. */
    public boolean h = true;
    /** Scroll friction. */
    public float i = 0.088F;

    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void d(boolean enabled) {
    }
}
