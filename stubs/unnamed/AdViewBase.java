package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the base ad view of Google Mobile Ads (the SDK is not served here). It stays
 * empty; loadAd tells the listener "no fill" on the main thread a second later, as a real request
 * without an ad would.
 */
public class AdViewBase extends FrameLayout {
    /** How long the stand-in's "network" takes to answer, so a screen that loads again on failure can't spin. */
    public static final long RESPONSE_DELAY_MS = 1000L;

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdViewBase(Context context) {
        super(context);
    }

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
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
