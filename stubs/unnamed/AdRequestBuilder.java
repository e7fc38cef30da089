package unnamed;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder under the name the screens use (the SDK is not
 * served here). setTemplateId and withRequestAgent are the screens' names for setRequestAgent.
 */
public class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder(int unused) {
    }

    public AdRequest.Builder setTemplateId(String requestAgent) {
        return setRequestAgent(requestAgent);
    }

    public AdRequest.Builder withRequestAgent(String requestAgent) {
        return setRequestAgent(requestAgent);
    }
}
