package unnamed;

/**
 * A handle on the data source of its owner (SwitchProvider kind 27).
 */
public final class DataSourceHandle {
    public final DataSourceOwner owner;

    public DataSourceHandle(DataSourceOwner owner) {
        this.owner = owner;
    }
}
