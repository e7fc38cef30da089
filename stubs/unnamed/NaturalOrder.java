package unnamed;

/**
 * Stand-in for Guava's natural ordering (collection internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class NaturalOrder implements java.util.Comparator<Comparable> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Comparable a, Comparable b) {
        return a.compareTo(b);
    }
}
