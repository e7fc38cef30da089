package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Two small view holders under one name: the arrival alarm dialog (dialog_arrive_subway_alarm,
 * ArriveSubwayAlarmFragment) and the hour row of the timetable (layout_list_hour_item,
 * TimeListAdapter). Each constructor fills the fields of its part; the others stay null.
 */
public final class AlarmDialogBinding {
    public final View root;
    /** alarm_arrive_switch */
    public final SwitchMaterial alarmSwitch;
    /** alarm_transit_switch */
    public final SwitchMaterial transitSwitch;
    public final MaterialButton btnCancel;
    public final MaterialButton btnConfirm;
    public final TextView routeSummary;
    /** time_txt of the hour row */
    public final TextView content;

    public AlarmDialogBinding(FrameLayout root, SwitchMaterial alarmArriveSwitch, SwitchMaterial alarmTransitSwitch,
            MaterialButton btnCancel, MaterialButton btnConfirm, TextView routeSummary) {
        this.root = root;
        this.alarmSwitch = alarmArriveSwitch;
        this.transitSwitch = alarmTransitSwitch;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.routeSummary = routeSummary;
        this.content = null;
    }

    /** The hour row; the first argument is unused. */
    public AlarmDialogBinding(int unused, ConstraintLayout root, TextView timeText) {
        this.root = root;
        this.content = timeText;
        this.alarmSwitch = null;
        this.transitSwitch = null;
        this.btnCancel = null;
        this.btnConfirm = null;
        this.routeSummary = null;
    }
}
