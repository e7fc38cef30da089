package unnamed;

/** Stand-in for the Naver Maps SDK's label typeface factory type (the SDK is not served here; nothing is drawn). */
public interface TypefaceFactory {
}
