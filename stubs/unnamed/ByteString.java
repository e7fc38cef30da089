package unnamed;

/** Stand-in for protobuf's ByteString as Firestore uses it (Firestore is not served here): only the type; the stand-in never makes one. */
public abstract class ByteString {
}
