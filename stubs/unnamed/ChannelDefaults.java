package unnamed;

/**
 * Stand-in for kotlinx.coroutines' Channel.CHANNEL_DEFAULT_CAPACITY (channel internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class ChannelDefaults {
    public static final int DEFAULT_CAPACITY = 64;

    private ChannelDefaults() {
    }
}
