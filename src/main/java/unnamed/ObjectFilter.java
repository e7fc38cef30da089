/*
 * Single-method predicate that reports whether apply accepts the given object.
 */
package unnamed;

public interface ObjectFilter {
    boolean apply(Object object);
}
