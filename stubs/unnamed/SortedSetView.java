package unnamed;

/**
 * Stand-in for Guava's sorted-set view with its comparator (collection internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class SortedSetView {
    public java.util.Comparator comparator;
}
