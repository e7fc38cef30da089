package com.google.ads.mediation.facebook;

import android.os.Bundle;

/** Stand-in for the Facebook mediation adapter's extras builder (not served here). */
public final class FacebookExtras {
    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle extras = new Bundle();
        extras.putBoolean("native_banner", nativeBanner);
        return extras;
    }
}
