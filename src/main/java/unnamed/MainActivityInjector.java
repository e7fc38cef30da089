package unnamed;

/**
 * The activity component as MainActivity asks for it (see ActivityInjector).
 */
public interface MainActivityInjector {
}
