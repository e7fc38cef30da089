package unnamed;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder under the name MainActivity uses (the SDK is
 * not served here). addKeyword is the screen's name for setRequestAgent.
 */
public class AdLoadRequestBuilder extends AdRequest.Builder {
    public AdLoadRequestBuilder(int unused) {
    }

    public AdRequest.Builder addKeyword(String requestAgent) {
        return setRequestAgent(requestAgent);
    }
}
