package unnamed;

/**
 * Single-argument mapping function; both input and result are untyped.
 */
public interface ValueMapper extends BaseRouteListener {
    Object invoke(Object obj);
}
