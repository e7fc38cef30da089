package unnamed;

import com.google.android.gms.internal.ads.zzbtp;

/** Stand-in for Google Mobile Ads' settings service client (the SDK is not served here): initializing it reports completion at once. */
public final class AdSettingsClient {
    private InitCallback initCallback;

    /** Sets the callback told when initialization completes. */
    public void zzp(InitCallback callback) {
        initCallback = callback;
    }

    /** Registers the mediation adapter creator; the stand-in has no adapters. */
    public void zzo(zzbtp adapterCreator) {
    }

    public void initialize() {
        InitCallback callback = initCallback;
        if (callback != null) {
            callback.onInitialized();
        }
    }
}
