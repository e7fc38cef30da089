package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (the SDK is not served here): the stand-in views only ever call onAdFailedToLoad. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
