package unnamed;

/**
 * A source of state that can be asked to load it again.
 */
public interface StateSource {
    void refresh();
}
