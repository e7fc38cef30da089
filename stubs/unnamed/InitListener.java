package unnamed;

/** Stand-in for the initialization listener IntroActivity hands to Google Mobile Ads (the SDK is not served here); it does nothing with the result. */
public final class InitListener {
    public void onInitializationComplete() {
    }
}
