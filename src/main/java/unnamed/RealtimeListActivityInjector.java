package unnamed;

/**
 * The activity component as RealtimeListActivity asks for it (see ActivityInjector).
 */
public interface RealtimeListActivityInjector {
}
