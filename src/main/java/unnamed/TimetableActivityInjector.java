package unnamed;

/**
 * The activity component as TimetableActivity asks for it (see ActivityInjector).
 */
public interface TimetableActivityInjector {
}
