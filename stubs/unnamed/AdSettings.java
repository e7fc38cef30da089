package unnamed;

import com.google.android.gms.internal.ads.zzbgv;

/** Stand-in for Google Mobile Ads' flag settings (the SDK is not served here): every flag reads its default. */
public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final FlagStore flags = new FlagStore();

    public static final class FlagStore {
        public Object zzd(zzbgv flag) {
            return flag.zze();
        }
    }
}
