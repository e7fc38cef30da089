package unnamed;

/**
 * The activity component as TimeAppWidgetConfigureActivity asks for it (see ActivityInjector).
 */
public interface TimeAppWidgetConfigureActivityInjector {
}
