package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;

/**
 * A station picked from a dropdown of the route widget setup: kind 0 the start input, kind 1 the
 * end input. The pick becomes the start or arrival station (what the save button stores), then
 * the inputs show it and that dropdown closes (ConfigureActivityTask 0 / 2).
 */
public final class RouteStationClickListener implements AdapterView.OnItemClickListener {
    public final RouteAppWidgetConfigureActivity activity;
    public final int kind;

    public RouteStationClickListener(RouteAppWidgetConfigureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StationEntity station = (StationEntity) parent.getItemAtPosition(position);
        if (kind == 0) {
            activity.getViewModel().startStation = station;
        } else {
            activity.getViewModel().arrivalStation = station;
        }
        parent.post(new ConfigureActivityTask(activity, kind == 0 ? 0 : 2));
    }
}
