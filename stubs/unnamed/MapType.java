package unnamed;

/** Stand-in for the Naver Maps SDK's map types (the SDK is not served here; nothing is drawn). */
public enum MapType {
    Basic
}
