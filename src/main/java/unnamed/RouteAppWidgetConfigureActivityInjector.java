package unnamed;

/**
 * The activity component as RouteAppWidgetConfigureActivity asks for it (see ActivityInjector).
 */
public interface RouteAppWidgetConfigureActivityInjector {
}
