package unnamed;

/**
 * Stand-in for the Naver Maps SDK's view attributes (the SDK is not served here): MapView reads
 * its attributes at these 62 indexes. The stand-in declares no map attributes, so every entry is
 * 0 and each attribute reads its default.
 */
public final class Styleable {
    public static final int[] attributes = new int[62];
    // OutlinedTextView's two attributes (stroke colour, stroke width), likewise undeclared.
    public static final int[] outlinedTextView = new int[2];

    private Styleable() {
    }
}
