package unnamed;

/**
 * Stand-in for Firestore's ResourcePath (Firestore internals; Firestore is not served here): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class PathSegments {
    public final java.util.List<String> segments = new java.util.ArrayList<>();

    public PathSegments(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public String getSegment(int index) {
        return segments.get(index);
    }
}
