package unnamed;

/** Stand-in for Google Mobile Ads' full-screen ad formats (the SDK is not served here). */
public enum AdType {
    INTERSTITIAL,
    REWARDED,
    APP_OPEN_AD
}
