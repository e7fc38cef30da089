package unnamed;

/**
 * The owner a data source handle is made for (SwitchProvider kind 27).
 */
public interface DataSourceOwner {
}
