package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;

/**
 * IME "done" on a station input of LastSubwayNotiActivity (kind 0 start, 1 end): the first
 * station of the dropdown is taken, as if picked, and the last trains are searched again.
 */
public final class StationEditorActionListener implements TextView.OnEditorActionListener {
    public final LastSubwayNotiActivity activity;
    public final int kind;

    public StationEditorActionListener(LastSubwayNotiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        AutoCompleteTextView input = (AutoCompleteTextView) view;
        StationDropdownAdapter adapter = (StationDropdownAdapter) input.getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            StationEntity station = adapter.getItem(0);
            if (kind == 0) {
                activity.getViewModel().startStation = station;
            } else {
                activity.getViewModel().endStation = station;
            }
            input.setText(station.getName(), false);
            input.dismissDropDown();
            activity.refreshRoutes();
        }
        return true;
    }
}
