/*
 * A base client for the SMS retriever API. Every instance uses one shared API definition, with no
 * options and default client settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * SmsRetriever Api.
 */
public abstract class SmsRetrieverClient extends ApiClientBase {
    private static final ClientToken clientFactory = new ClientToken();
    private static final ClientBuilder converter = new SmsClientBuilder(7);
    /**
     * Built once when the class loads, from the client builder and the client token.
     */
    private static final ApiDefinition API =
            new ApiDefinition("SmsRetriever.API", converter, clientFactory);

    /**
     * for Activity
     */
    public SmsRetrieverClient(Activity activity) {
        // The activity fills both the first and second arguments, while the Context constructor
        // passes null as the second.
        super(activity, activity, API, ApiOptionSet.NO_OPTIONS, ClientSettings.DEFAULT);
    }

    /**
     * for Context
     */
    public SmsRetrieverClient(Context context) {
        super(context, null, API, ApiOptionSet.NO_OPTIONS, ClientSettings.DEFAULT);
    }
}
