package unnamed;

/**
 * The activity component as LostCenterActivity asks for it (see ActivityInjector).
 */
public interface LostCenterActivityInjector {
}
