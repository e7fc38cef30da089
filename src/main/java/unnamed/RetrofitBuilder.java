/*
 * Collects a base URL, an optional OkHttp client, and converter and call adapter factories, then
 * assembles a RetrofitClient. baseUrl must be set before build, which fails without it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RetrofitBuilder {
    public final ArrayList converterFactories;
    public final ArrayList callAdapterFactories;
    public HttpUrl baseUrl;
    public OkHttpClient client;

    public RetrofitBuilder() {
        converterFactories = new ArrayList();
        callAdapterFactories = new ArrayList();
    }

    public final void baseUrl(String baseUrl) {
        HttpUrl httpUrl2 = HttpUrl.get(baseUrl);
        List list = httpUrl2.pathSegments();
        // An empty last path segment means the URL ends in a slash: the path /api/ splits into api
        // and an empty segment and is accepted, while /api is rejected.
        if ("".equals(list.get(list.size() - 1))) {
            this.baseUrl = httpUrl2;
        } else {
            Internal.failWithValue(httpUrl2, "baseUrl must end in /: ");
        }
    }

    public final RetrofitClient build() {
        if (baseUrl != null) {
            OkHttpClient client = this.client;
            if (client == null) {
                // Without a configured client, a new default OkHttpClient is created on each
                // build.
                client = new OkHttpClient();
            }
            CallbackExecutor platform = PlatformHolder.callbackExecutor;
            RetrofitPlatform platform2 = PlatformHolder.platform;
            ArrayList callAdapterFactories2 = this.callAdapterFactories;
            // Copying into new lists means factories added to the builder after build do not reach
            // the built client.
            ArrayList callAdapterFactories = new ArrayList(callAdapterFactories2);
            List defaultCallAdapterFactories = platform2.defaultCallAdapterFactories(platform);
            callAdapterFactories.addAll(defaultCallAdapterFactories);
            List defaultConverterFactories = platform2.defaultConverterFactories();
            ArrayList converterFactories =
                    new ArrayList(1 + defaultConverterFactories.size() + this.converterFactories.size());
            // Converter order is the built-in factory first, then the builder's factories, then
            // the platform defaults; call adapters likewise put the builder's factories before the
            // platform defaults.
            converterFactories.add(new BuiltInConverterFactory(0));
            converterFactories.addAll(this.converterFactories);
            converterFactories.addAll(defaultConverterFactories);
            return new RetrofitClient(client, baseUrl, Collections.unmodifiableList(converterFactories),
                    Collections.unmodifiableList(callAdapterFactories), platform);
        } else {
            Preconditions.fail("Base URL required.");
            return null;
        }
    }
}
