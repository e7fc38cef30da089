package unnamed;

/**
 * The activity component as StationInfoActivity asks for it (see ActivityInjector).
 */
public interface StationInfoActivityInjector {
}
