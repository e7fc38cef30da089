/*
 * Route listener contract that maps three arguments to one result.
 */
package unnamed;

public interface TriFunction extends BaseRouteListener {
   Object apply(Object first, Object second, Object third);
}
