package unnamed;

/** Stand-in for Google Mobile Ads' flag settings under the second name its code uses (the SDK is not served here); see AdSettings. */
public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public final AdSettings.FlagStore flagStore = AdSettings.instance.flags;
}
