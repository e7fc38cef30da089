package com.naver.maps.map.renderer;

/** Stand-in for the Naver Maps SDK's map renderer (the SDK is not served here): the stand-in renderers draw nothing. */
public abstract class MapRenderer {
}
