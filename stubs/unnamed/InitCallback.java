package unnamed;

/** Stand-in for Google Mobile Ads' initialization-complete callback (the SDK is not served here). */
public final class InitCallback {
    private final MobileAdsManager manager;

    public InitCallback(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        manager.onInitialized();
    }
}
