package unnamed;

/** Stand-in for the switch table of the Naver Maps SDK's gesture states (the SDK is not served here): state ordinal i is case i + 1. */
public final class TouchStateMap {
    public static final int[] ordinals = new int[32];

    static {
        for (int i = 0; i < ordinals.length; i++) {
            ordinals[i] = i + 1;
        }
    }

    private TouchStateMap() {
    }
}
