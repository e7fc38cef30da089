package unnamed;

/** Stand-in for Google Mobile Ads' AdRequest under the name some screens use (the SDK is not served here). */
public class AdLoadRequest extends com.google.android.gms.ads.AdRequest {
    public AdLoadRequest(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }
}
