/*
 * One-method callback interface, kept from shrinking by @Keep, that receives a single Object when
 * work finishes.
 */
package com.naver.maps.map.internal;

import androidx.annotation.Keep;

@Keep
public interface NativeCallback {
    void onFinished(Object arg);
}
