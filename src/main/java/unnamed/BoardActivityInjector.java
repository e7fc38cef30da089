package unnamed;

/**
 * The activity component as BoardActivity asks for it (see ActivityInjector).
 */
public interface BoardActivityInjector {
}
