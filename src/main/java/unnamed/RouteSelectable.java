package unnamed;

/**
 * Adds no members to BaseRouteListener, so implementing it only tags a type.
 */
public interface RouteSelectable extends BaseRouteListener {
}
