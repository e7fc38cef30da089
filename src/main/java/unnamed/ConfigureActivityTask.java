/*
 * Runnable that calls updateSelection on a widget configuration activity and, for some action
 * codes, also closes one of its dropdowns.
 */
package unnamed;

import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;

public final class ConfigureActivityTask implements Runnable {
    /**
     * Codes 0 and 2 also dismiss the first and second dropdown respectively; code 1 and every
     * other value only call updateSelection.
     */
    public final int action;
    public final RouteAppWidgetConfigureActivity activity;

    public ConfigureActivityTask(RouteAppWidgetConfigureActivity routeAppWidgetConfigureActivity, int i) {
        this.action = i;
        this.activity = routeAppWidgetConfigureActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        RouteAppWidgetConfigureActivity routeAppWidgetConfigureActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = RouteAppWidgetConfigureActivity.defaultValue;
                // updateSelection runs first, and the dropdown is dismissed only after it returns.
                routeAppWidgetConfigureActivity.updateSelection();
                routeAppWidgetConfigureActivity.getBinding().firstDropdown.dismissDropDown();
                return;
            case 1:
                int i3 = RouteAppWidgetConfigureActivity.defaultValue;
                routeAppWidgetConfigureActivity.updateSelection();
                return;
            case 2:
                int i4 = RouteAppWidgetConfigureActivity.defaultValue;
                routeAppWidgetConfigureActivity.updateSelection();
                routeAppWidgetConfigureActivity.getBinding().secondDropdown.dismissDropDown();
                return;
            default:
                int i5 = RouteAppWidgetConfigureActivity.defaultValue;
                routeAppWidgetConfigureActivity.updateSelection();
                return;
        }
    }
}
