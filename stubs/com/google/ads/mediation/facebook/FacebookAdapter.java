package com.google.ads.mediation.facebook;

/** Stand-in for the AdMob mediation adapter for Facebook Audience Network (not served here): only its class is named, as the key of its extras. */
public final class FacebookAdapter {
    private FacebookAdapter() {
    }
}
