package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dormeno.subway.R;

/**
 * The station header include (layout_choose_station_navi) as the setting and timetable screens
 * hold it: the line badge with the station name, and the previous and next station.
 */
public final class StationNameBinding {
    public final View root;
    /** line_badge: its background is tinted with the line colour. */
    public final View lineBadge;
    /** station_name_txt */
    public final TextView tvCurrentStation;
    /** prev_station_txt */
    public final TextView tvPrevStation;
    /** next_station_txt */
    public final TextView tvNextStation;

    public StationNameBinding(View root, View lineBadge, TextView tvCurrentStation, TextView tvPrevStation, TextView tvNextStation) {
        this.root = root;
        this.lineBadge = lineBadge;
        this.tvCurrentStation = tvCurrentStation;
        this.tvPrevStation = tvPrevStation;
        this.tvNextStation = tvNextStation;
    }

    public static StationNameBinding bind(View view) {
        return new StationNameBinding(view, ViewLookup.findView(view, R.id.line_badge), ViewLookup.findView(view, R.id.station_name_txt),
                ViewLookup.findView(view, R.id.prev_station_txt), ViewLookup.findView(view, R.id.next_station_txt));
    }
}
