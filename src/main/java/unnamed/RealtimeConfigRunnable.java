package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;

/**
 * Posted after a station is picked in the realtime widget setup (kind 1): the picked station
 * (selectedStation) becomes the one the save button stores (station), its name fills the input,
 * and the dropdown and keyboard close.
 */
public final class RealtimeConfigRunnable implements Runnable {
    public final RealtimeAppWidgetConfigureActivity activity;
    public final int kind;

    public RealtimeConfigRunnable(RealtimeAppWidgetConfigureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RealtimeViewModel viewModel = activity.getViewModel();
        StationEntity picked = viewModel.selectedStation;
        viewModel.station = picked;
        closeInput(activity, activity.getBinding().stationInput, picked);
    }

    /** Shows the picked station's name in the input (without filtering again) and closes it. */
    static void closeInput(Context context, AutoCompleteTextView input, StationEntity picked) {
        if (picked != null) {
            input.setText(picked.getName(), false);
        }
        input.dismissDropDown();
        input.clearFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
