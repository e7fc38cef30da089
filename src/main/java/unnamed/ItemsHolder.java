package unnamed;

/**
 * Items that each carry an identifier (SwitchProvider kind 13 collects their identifiers).
 */
public final class ItemsHolder {
    public Identifiable[] items;
}
