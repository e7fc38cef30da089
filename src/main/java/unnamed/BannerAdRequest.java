package unnamed;

import com.google.android.gms.ads.AdRequest;

/**
 * The banner request of TimetableActivity: the Google Mobile Ads AdRequest (stubs' stand-in)
 * under another name.
 */
public class BannerAdRequest extends AdRequest {
    public BannerAdRequest(AdRequest.Builder builder) {
        super(builder);
    }
}
