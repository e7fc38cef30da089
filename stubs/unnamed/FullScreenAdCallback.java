package unnamed;

import android.content.Context;

/** Stand-in for Google Mobile Ads' per-format full-screen ad hook set at initialization (the SDK is not served here); no full-screen ad is ever shown. */
public final class FullScreenAdCallback {
    public final Context context;
    public final AdType adType;

    public FullScreenAdCallback(Context context, AdType adType) {
        this.context = context;
        this.adType = adType;
    }
}
