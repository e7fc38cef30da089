/*
 * Shows a TimePickerDialog preset from hour and minute, and keeps those two fields across
 * recreation through the saved-state bundle. The picked time goes to the parent fragment only when
 * that parent is a RouteListFragment.
 */
package unnamed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dormeno.subway.ui.route.RouteListFragment;

public final class TimeDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    public int hour;
    public int minute;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateDialog.
        outState.putInt("hour", this.hour);
        outState.putInt("minute", this.minute);
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        view.getClass();
        Logger3 logger3 = LogHolder.logger;
        Object[] objArr = new Object[0];
        logger3.getClass();
        Logger3.log(objArr);
        // requireActivity and requireParentFragment throw IllegalStateException when the fragment
        // is not attached or has no parent. With any other parent type, the picked time is
        // dropped.
        requireActivity();
        if (requireParentFragment() instanceof RouteListFragment) {
            Fragment fragmentRequireParentFragment = requireParentFragment();
            fragmentRequireParentFragment.getClass();
            ((RouteListFragment) fragmentRequireParentFragment).setTimeOfDay(hourOfDay, minute);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without saved state the dialog starts from the current fields, which are 0 unless set
        // before showing. The 24-hour mode follows the device setting.
        if (savedInstanceState != null) {
            this.hour = savedInstanceState.getInt("hour");
            this.minute = savedInstanceState.getInt("minute");
        }
        setCancelable(true);
        return new TimePickerDialog(getActivity(), this, this.hour, this.minute, DateFormat.is24HourFormat(getActivity()));
    }
}
