package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

import unnamed.OverlayClickListener;

/** Stand-in for the Naver Maps SDK's Overlay (the SDK is not served here): what is put on a map; nothing is drawn. */
public abstract class Overlay {
    /** Told when this overlay is clicked. */
    public OverlayClickListener b;
    private NaverMap map;
    private Object tag;

    /** Checks the calling thread; the stand-in has no rule to check. */
    public void i() {
    }

    public void nativeSetPickable(boolean pickable) {
    }

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        if (this.map != null) {
            this.map.overlays.remove(this);
        }
        this.map = map;
        if (map != null) {
            map.overlays.add(this);
        }
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
