package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the bottom sheet of fragment_route_info (bottom_sheet_layout, a direct child of coord_layout):
 * the times and counts of the chosen route, its legs, and the buttons that reload it at another time.
 */
public final class BindingRoot {
    public final ConstraintLayout root;
    /** alarm_btn: the arrival alarm */
    public final FloatingActionButton floatingButton;
    /** start_time */
    public final TextView startTimeText;
    /** arrival_time */
    public final TextView arriveTimeText;
    /** taken_time */
    public final TextView durationText;
    /** pass_station_cnt */
    public final TextView stationCountText;
    /** transfer_station_cnt */
    public final TextView transferCountText;
    /** route_special_summary */
    public final TextView expressNoticeText;
    /** route_list_layout: one layout_route_info_line_item per leg */
    public final LinearLayout lineListLayout;
    /** cur_time_btn (click 5: reload at the current time) */
    public final MaterialButton dayTypeButton;
    /** pre_time_btn (click 6: the previous train, RouteInfoClickHandler's default case) */
    public final MaterialButton firstOptionButton;
    /** next_time_btn (click 0: the next train) */
    public final MaterialButton secondOptionButton;
    /** last_time_btn (click 1: the last train) */
    public final MaterialButton thirdOptionButton;

    public BindingRoot(ConstraintLayout root, FloatingActionButton alarmBtn, TextView arrivalTime,
            MaterialButton curTimeBtn, MaterialButton lastTimeBtn, MaterialButton nextTimeBtn,
            TextView passStationCnt, MaterialButton preTimeBtn, LinearLayout routeListLayout,
            TextView routeSpecialSummary, TextView startTime, TextView takenTime,
            TextView transferStationCnt) {
        this.root = root;
        this.floatingButton = alarmBtn;
        this.startTimeText = startTime;
        this.arriveTimeText = arrivalTime;
        this.durationText = takenTime;
        this.stationCountText = passStationCnt;
        this.transferCountText = transferStationCnt;
        this.expressNoticeText = routeSpecialSummary;
        this.lineListLayout = routeListLayout;
        this.dayTypeButton = curTimeBtn;
        this.firstOptionButton = preTimeBtn;
        this.secondOptionButton = nextTimeBtn;
        this.thirdOptionButton = lastTimeBtn;
    }
}
