/*
 * Abstract map style source that wraps a native pointer. Its private native methods get and set
 * the tileset and URL, and its @Keep constructor hands the pointer to Source.
 */
package com.naver.maps.map.style.sources;

import androidx.annotation.Keep;

/**
 * 타일셋 타일 정보를 제공하는 추상 스타일 {@link Source} 입니다.
 */
public abstract class TilesetSource extends Source {

    @Keep
    public TilesetSource(long nativePtr) {
        super(nativePtr);
    }

    private native Tileset nativeGetAppliedTileset();

    private native Tileset nativeGetTileset();

    private native String nativeGetUrl();

    private native void nativeSetTileset(Tileset tileset);

    private native void nativeSetUrl(String url);

}
