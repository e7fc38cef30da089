package unnamed;

/** Stand-in for Google Mobile Ads' AdRequest under the name some screens use (the SDK is not served here). */
public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }
}
