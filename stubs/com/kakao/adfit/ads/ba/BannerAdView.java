package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdListener;

/**
 * Stand-in for Kakao AdFit's BannerAdView (the SDK is not served here). It stays empty; loadAd
 * tells the listener that no ad was found, on the main thread a second later.
 */
public class BannerAdView extends FrameLayout {
    /** The error code the stand-in reports: no ad for this request. */
    public static final int ERROR_NO_AD = 1;
    /** How long the stand-in's "network" takes to answer, so a screen that loads again on failure can't spin. */
    public static final long RESPONSE_DELAY_MS = 1000L;

    private String clientId;
    private AdListener adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailed(ERROR_NO_AD);
            }
        }, RESPONSE_DELAY_MS);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        adListener = null;
    }
}
