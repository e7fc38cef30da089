package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (the SDK is not served here); no full-screen ad is ever shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
