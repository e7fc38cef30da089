package unnamed;

/**
 * The activity component as RouteActivity asks for it (see ActivityInjector).
 */
public interface RouteActivityInjector {
}
