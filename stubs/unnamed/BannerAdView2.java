package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the banner level of Google Mobile Ads' AdView (the SDK is not served here); see AdViewBase. */
public class BannerAdView2 extends AdViewBase {
    public BannerAdView2(Context context) {
        super(context);
    }

    public BannerAdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
