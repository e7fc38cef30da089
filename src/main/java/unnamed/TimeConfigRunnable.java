package unnamed;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;

/**
 * Posted after a station is picked in the time widget setup (kind 0): the picked station
 * (selectedStation) becomes the one the confirm button stores (station), its name fills the
 * input, and the dropdown and keyboard close.
 */
public final class TimeConfigRunnable implements Runnable {
    public final TimeAppWidgetConfigureActivity activity;
    public final int kind;

    public TimeConfigRunnable(TimeAppWidgetConfigureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        StationViewModel viewModel = activity.getViewModel();
        StationEntity picked = (StationEntity) viewModel.selectedStation.getValue();
        viewModel.station.setValue(picked);
        RealtimeConfigRunnable.closeInput(activity, activity.getBinding().stationInput, picked);
    }
}
