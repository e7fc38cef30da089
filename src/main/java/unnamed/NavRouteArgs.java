package unnamed;

import androidx.navigation.NavDeepLink;

import java.util.List;

/** A navigation deep link built from a route's uri pattern; items are its argument names. */
public final class NavRouteArgs {
    public final NavDeepLink deepLink;

    public NavRouteArgs(String uriPattern, String action, String mimeType) {
        this.deepLink = new NavDeepLink(uriPattern, action, mimeType);
    }

    public final List getItems() {
        // The library keeps this getter module-internal; its JVM name carries the module suffix.
        return deepLink.getArgumentsNames$navigation_common_release();
    }
}
