package unnamed;

import android.view.View;

/**
 * Receives the choice of the arrival-alarm dialog (ArriveSubwayAlarmFragment): whether to alarm
 * before each transfer and before the arrival; tag is the dialog's tag.
 */
public interface OnAlarmSelectListener {
    void createAlarms(View view, boolean isTransfer, boolean isArrival, String tag);
}
