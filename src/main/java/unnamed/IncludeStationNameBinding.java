/*
 * Holds the views of one inflated route row, so callers can set its texts, chips and icon without
 * repeated lookups. inflate builds the row with no parent, and the constructor resolves each child
 * once by id under the given root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.google.android.material.chip.ChipGroup;

/**
 * One route row of the last-train screen (include_station_name): start and arrival time, minutes,
 * station and transfer counts, a chip per line, the express label and an arrow.
 */
public final class IncludeStationNameBinding {
    public final LinearLayout root;
    public final TextView expressLabel;
    public final ChipGroup routeChips;
    public final TextView arriveTime;
    public final TextView startTime;
    public final TextView minutesText;
    public final TextView allRouteText;
    public final TextView transferText;
    public final ImageView arrowIcon;

    /**
     * Every child is looked up under root, so root must be the include_station_name layout's
     * LinearLayout. The fields are fixed after this.
     */
    public IncludeStationNameBinding(LinearLayout root) {
        this.root = root;
        expressLabel = ViewLookup.findView(root, R.id.express_label);
        routeChips = ViewLookup.findView(root, R.id.route_chips);
        arriveTime = ViewLookup.findView(root, R.id.arrive_time);
        startTime = ViewLookup.findView(root, R.id.start_time);
        minutesText = ViewLookup.findView(root, R.id.minutes_text);
        allRouteText = ViewLookup.findView(root, R.id.all_route_text);
        transferText = ViewLookup.findView(root, R.id.transfer_text);
        arrowIcon = ViewLookup.findView(root, R.id.arrow_icon);
    }

    public static IncludeStationNameBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attach is false, so the caller adds the returned root to a
        // container itself. The cast holds only if the layout's top element is a LinearLayout.
        View view = inflater.inflate(R.layout.include_station_name, null, false);
        return new IncludeStationNameBinding((LinearLayout) view);
    }
}
