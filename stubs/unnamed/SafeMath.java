package unnamed;

/**
 * Stand-in for Guava's LongMath checked arithmetic (library internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class SafeMath {
    private SafeMath() {
    }

    public static long addExact(long a, long b) {
        return Math.addExact(a, b);
    }

    public static long subtractExact(long a, long b) {
        return Math.subtractExact(a, b);
    }
}
