package com.naver.maps.map;

import android.view.MotionEvent;

import unnamed.CancelCallback;
import unnamed.FlingTracker;
import unnamed.PinchHandler;
import unnamed.SingleTouchHandler;
import unnamed.TwoFingerPanHandler;
import unnamed.ZoomVelocityTracker;

/**
 * Stand-in for the Naver Maps SDK's gesture handler of a map view (the SDK is not served here):
 * the state MapView's touch code reads and writes. The stand-in map takes no gestures, so it never
 * makes one and MapView.b_3 stays null.
 */
public final class k {
    public NaverMap a;
    public FlingTracker b_3;
    public ZoomVelocityTracker c;
    /** Pixels per zoom level of a double-tap drag. */
    public float d;
    public SingleTouchHandler e;
    public TwoFingerPanHandler f;
    public PinchHandler g;
    /** Gesture state. */
    public int h;
    /** Last tilt step. */
    public float i;
    /** Zoom target of two-finger taps. */
    public double j;
    /** Whether j is set. */
    public boolean k;
    /** Told when a tap zoom is done. */
    public Runnable l;
    /** Told when a tap zoom is cancelled. */
    public CancelCallback m;

    /** The camera update of a pinch step, or null. */
    public a a(PinchHandler pinch, float rotation, float zoomDelta) {
        return null;
    }

    /** Double tap. */
    public void c(MotionEvent event) {
    }

    /** Scroll. */
    public void d(MotionEvent event, float distanceX, float distanceY) {
    }

    /** Single tap confirmed. */
    public void e(MotionEvent event) {
    }
}
