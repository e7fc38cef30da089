package unnamed;

import java.util.List;

/**
 * Stand-in for FirebaseUI's FlowParameters (FirebaseUI auth can't be used here): the settings of
 * one sign-in flow. The stand-in KickoffActivity offers e-mail sign-in whatever they say.
 */
public final class SignInFlowParams {
    public final String appName;
    public final List<ProviderConfig> providers;
    public final int themeId;

    public SignInFlowParams(String appName, List<ProviderConfig> providers, Object defaultProvider, int themeId, int logoId,
            Object termsOfServiceUrl, Object privacyPolicyUrl, boolean enableCredentials, boolean enableHints,
            boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice, Object lockOrientation, Object emailLink,
            Object passwordSettings) {
        this.appName = appName;
        this.providers = providers;
        this.themeId = themeId;
    }
}
