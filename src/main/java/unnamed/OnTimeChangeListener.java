package unnamed;

import android.view.View;

import com.dormeno.subway.data.db.entity.StationTimeEntity;

/**
 * Receives another train picked in TimetableDialogFragment for the stop at stationIndexInRoute:
 * oldTime is the train the route used there, selectedTime the one picked.
 */
public interface OnTimeChangeListener {
    void updateSelectedTimes(View view, int stationIndexInRoute, StationTimeEntity oldTime, StationTimeEntity selectedTime);
}
