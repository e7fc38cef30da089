package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;

/**
 * IME Done in a station input of the route widget setup (kind 0 start, kind 1 end): the first
 * dropdown suggestion becomes that station, as a pick would (an empty list keeps the earlier
 * one); then the inputs show it and that dropdown closes (ConfigureActivityTask 0 / 2).
 */
public final class RouteEditorActionHandler implements TextView.OnEditorActionListener {
    public final RouteAppWidgetConfigureActivity activity;
    public final int kind;

    public RouteEditorActionHandler(RouteAppWidgetConfigureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        AutoCompleteTextView input = kind == 0 ? activity.getBinding().startInput : activity.getBinding().endInput;
        StationDropdownAdapter adapter = (StationDropdownAdapter) input.getAdapter();
        if (adapter.getCount() > 0) {
            StationEntity first = adapter.getItem(0);
            if (kind == 0) {
                activity.getViewModel().startStation = first;
            } else {
                activity.getViewModel().arrivalStation = first;
            }
        }
        input.post(new ConfigureActivityTask(activity, kind == 0 ? 0 : 2));
        return true;
    }
}
