package unnamed;

/**
 * Lets a checkable route list query an item's state and report a toggle.
 */
public interface SelectionListener {
    boolean isItemSelected(RouteItem2 routeItem2);

    void onItemChecked(RouteItem2 routeItem2, boolean z);
}
