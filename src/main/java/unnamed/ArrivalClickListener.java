package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.ui.main.MainActivity;

import java.util.List;

/**
 * Clicks on the main station card. Kinds 0 and 1 (previous and next station, ref.value) show that
 * station: its card and the map moved to it. Kinds 2 to 5 (the two times of the top row, then of
 * the bottom row, ref.list) open the stops of that train.
 */
public final class ArrivalClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ListRef ref;
    public final int kind;

    public ArrivalClickListener(MainActivity activity, ListRef ref, int kind) {
        this.activity = activity;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0 || kind == 1) {
            StationEntity station = (StationEntity) ref.value;
            if (station == null) {
                return;
            }
            StationMapEntity point = ((StationDao) activity.getMetroDao()).findMapStation(station.getCode(),
                    SubwayUtils.getCityCode(activity.getPref().getRegionCode()));
            if (point != null) {
                activity.getViewModel().focusPoint.update(new PointF(point.getX(), point.getY()));
            }
            activity.getViewModel().selectedStation.update(station);
            return;
        }
        List times = (List) ref.list;
        int index = kind == 2 || kind == 4 ? 0 : 1;
        if (times == null || times.size() <= index) {
            return;
        }
        StationTimeEntity time = (StationTimeEntity) times.get(index);
        new StationStopDialogFragment(time, DayTypeUtils.getDayType(), activity.getPref().getRegionCode())
                .show(activity.getSupportFragmentManager(), "StationStopDialog");
    }
}
