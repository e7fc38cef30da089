package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for FirebaseUI's AuthUI internals inlined in the admin sign-in code (FirebaseUI auth
 * can't be used here): the instance per Firebase app and the provider ids it knows.
 */
public final class SignInUi {
    public static final Set<String> PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone")));
    public static final Set<String> EXTRA_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "emailLink", "anonymous", "microsoft.com", "yahoo.com", "apple.com")));

    public final AppInstance app;

    private SignInUi(AppInstance app) {
        this.app = app;
    }

    public static SignInUi getInstance(AppInstance app) {
        return new SignInUi(app);
    }
}
