package com.naver.maps.map.renderer;

/** Stand-in for the Naver Maps SDK's render-thread queue (the SDK is not served here; the stand-in never renders, so it never makes one). */
public interface MapRendererScheduler {
    void queueEvent(Runnable runnable);
}
