package unnamed;

/** The common type of the app's function objects (ValueMapper, TriFunction, RouteSelectable). */
public interface BaseRouteListener {
}
