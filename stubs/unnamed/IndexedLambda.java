package unnamed;

/**
 * Stand-in for a library lambda class merged under one name and a case number (the AppHelpers constants LAMBDA_20..27); nothing calls them: only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class IndexedLambda {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }
}
