package unnamed;

/**
 * Stand-in for Material's internal API 30 helper (Outline.setPath): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class OutlinePathSetter {
    private OutlinePathSetter() {
    }

    public static void setPath(android.graphics.Outline outline, android.graphics.Path path) {
        outline.setPath(path);
    }
}
