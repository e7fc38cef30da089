/*
 * Bundles the root, the content layout and the four text views of one timetable-to-route list row
 * in final fields set once by the constructor; it has no logic, so callers fill and read the views
 * directly.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one row of layout_list_timetable_to_route_item (TimetableToRouteAdapter).
 */
public final class ComponentContainer {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final TextView desStation;
    public final TextView express;
    public final TextView srcStation;
    public final TextView time;

    public ComponentContainer(LinearLayout root, LinearLayout contentLayout, TextView desStation, TextView express,
            TextView srcStation, TextView time) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.desStation = desStation;
        this.express = express;
        this.srcStation = srcStation;
        this.time = time;
    }
}
