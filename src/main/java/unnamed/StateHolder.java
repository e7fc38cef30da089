package unnamed;

/**
 * Keeps the state source given at construction.
 */
public final class StateHolder {
    public final StateSource source;

    public StateHolder(StateSource stateSource) {
        this.source = stateSource;
    }

    /** Asks the source to load its state again. */
    public void refresh() {
        source.refresh();
    }
}
