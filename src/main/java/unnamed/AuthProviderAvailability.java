/*
 * Checks when the class loads whether the GitHub sign-in handler and the Twitter auth client
 * classes are on the classpath. It stores each answer in a static flag, so callers can read it
 * without more reflection. Class.forName also initializes any class it finds.
 */
package unnamed;

public abstract class AuthProviderAvailability {
    public static final boolean hasGitHubSignIn;
    public static final boolean hasTwitterSignIn;

    static {
        boolean isGithubAvailable;
        try {
            Class.forName("com.firebase.ui.auth.data.remote.GitHubSignInHandler");
            isGithubAvailable = true;
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException only means the optional library is absent, so it becomes
            // false instead of failing class initialization.
            isGithubAvailable = false;
        }
        hasGitHubSignIn = isGithubAvailable;

        // The result of this lookup is not kept.
        try {
            Class.forName("com.facebook.login.LoginManager");
        } catch (ClassNotFoundException e) {
        }

        boolean isTwitterAvailable;
        try {
            Class.forName("com.twitter.sdk.android.core.identity.TwitterAuthClient");
            isTwitterAvailable = true;
        } catch (ClassNotFoundException e) {
            isTwitterAvailable = false;
        }

        hasTwitterSignIn = isTwitterAvailable;
    }
}
