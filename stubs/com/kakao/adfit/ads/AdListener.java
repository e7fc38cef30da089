package com.kakao.adfit.ads;

/** Stand-in for Kakao AdFit's AdListener (the SDK is not served here); the stand-in views only ever call onAdFailed. */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
