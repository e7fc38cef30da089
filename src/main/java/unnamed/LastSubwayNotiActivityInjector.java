package unnamed;

/**
 * The activity component as LastSubwayNotiActivity asks for it (see ActivityInjector).
 */
public interface LastSubwayNotiActivityInjector {
}
