package unnamed;

import com.google.android.gms.ads.AdRequest;

/**
 * The ad request of the realtime screen's banners.
 */
public final class AdRequestData extends AdRequest {
    public AdRequestData(AdRequest.Builder builder) {
        super(builder);
    }
}
