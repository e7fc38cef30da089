package unnamed;

/**
 * The activity component as BikeMapActivity asks for it (see ActivityInjector).
 */
public interface BikeMapActivityInjector {
}
