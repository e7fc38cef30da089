package unnamed;

/**
 * Stand-in for Material's internal pre-API 30 helper (Outline.setConvexPath): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class OutlineConvexPathSetter {
    private OutlineConvexPathSetter() {
    }

    @SuppressWarnings("deprecation")
    public static void setConvexPath(android.graphics.Outline outline, android.graphics.Path path) {
        outline.setConvexPath(path);
    }
}
