// Stand-in for the Naver Maps SDK's style source (the SDK is not served here): holds the native
// handle only; the map stand-in renders nothing.
package com.naver.maps.map.style.sources;

public abstract class Source {
    protected final long nativePtr;

    protected Source(long nativePtr) {
        this.nativePtr = nativePtr;
    }
}
