/*
 * Defines one static ApiDescriptor named "Auth.PROXY_API", built once at class load from a
 * ClientFactory with code 6 and a ClientBuilder.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzbt;

public abstract class AuthProxyApi {
    public static final ApiDescriptor PROXY_API;

    static {
        ClientBuilder clientBuilder = new ClientBuilder();
        ClientFactory authProxyClientFactory = new ClientFactory(6);
        PROXY_API = new ApiDescriptor("Auth.PROXY_API", authProxyClientFactory, clientBuilder);
        new zzbt();
    }
}
