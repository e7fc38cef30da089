package unnamed;

/**
 * The activity component as ItxTimetableActivity asks for it (see ActivityInjector).
 */
public interface ItxTimetableActivityInjector {
}
