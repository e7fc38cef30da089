package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BannerAdView2;

/**
 * Stand-in for Google Mobile Ads' banner AdView (the SDK is not served here). It shows nothing;
 * every loadAd ends in onAdFailedToLoad with "no fill" (see unnamed.AdViewBase).
 */
public final class AdView extends BannerAdView2 {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
