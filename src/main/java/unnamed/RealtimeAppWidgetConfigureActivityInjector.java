package unnamed;

/**
 * The activity component as RealtimeAppWidgetConfigureActivity asks for it (see ActivityInjector).
 */
public interface RealtimeAppWidgetConfigureActivityInjector {
}
