/*
 * One editor-action listener shared by four screens, with index choosing the screen and the type
 * that target is cast to. Index 0 submits a search, on Enter key release or on the IME Done
 * action. Indices 1, 2 and the default case act only on Done. They take the first dropdown
 * suggestion, if any, then post a runnable on the input view and report the action as handled. For
 * index 1 the suggestion recenters the map; for the widget setup screens it becomes the selected
 * station.
 */
package unnamed;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Must be the type that matches index; any mismatch throws ClassCastException in
     * onEditorAction.
     */
    public final Object target;
    public final int index;

    public EditorActionHandler(Object target, int index) {
        this.index = index;
        this.target = target;
    }
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        switch (index) {
            case 0:
                SearchSubmitter target0 = (SearchSubmitter) target;
                // A hardware Enter is consumed on both key down and key up, but submit runs only
                // on up, so one press submits once.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    handled = true;
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        target0.submit();
                    }
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handled = true;
                    target0.submit();
                }
                break;
            case 1:
                MainActivity target1 = (MainActivity) target;
                int defaultCode = MainActivity.defaultCode;

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    StationDropdownAdapter adapter = (StationDropdownAdapter) target1.getBinding().searchLayout.searchInput.getAdapter();

                    // With no suggestions the map is not moved, yet the runnable is still posted
                    // and the action is still handled.
                    if (adapter.getCount() > 0) {
                        StationEntity item = (StationEntity) adapter.getItem(0);
                        if (item != null) {
                            // Looks up the first suggestion's position on the map for the current
                            // city; if there is no match, the map center stays as it is.
                            StationMapEntity stationEntity = ((StationDao) target1.getMetroDao()).findStationMap(item.getStationId(), SubwayUtils.getCityCode(target1.getPref().getCity()));
                            if (stationEntity != null) {
                                PointF point = new PointF(stationEntity.getX(), stationEntity.getY());
                                target1.getViewModel().mapCenter.update(point);
                            }
                        }
                    }

                    // View.post queues the runnable, so it runs after this callback has returned.
                    target1.getBinding().searchLayout.searchInput.post(new CenterRunnable(target1, 6));
                    handled = true;
                }
                break;
            case 2:
                RealtimeAppWidgetConfigureActivity target2 = (RealtimeAppWidgetConfigureActivity) target;
                int defaultValue = RealtimeAppWidgetConfigureActivity.defaultValue;

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    StationDropdownAdapter adapter = (StationDropdownAdapter) target2.getBinding().stationInput.getAdapter();

                    if (adapter.getCount() > 0) {
                        // This screen assigns the field directly, while the default case stores
                        // the station through setValue.
                        target2.getViewModel().selectedStation = adapter.getItem(0);
                    }

                    target2.getBinding().stationInput.post(new RealtimeConfigRunnable(target2, 1));
                    handled = true;
                }
                break;
            default:
                // Any index other than 0, 1 or 2 lands here.
                TimeAppWidgetConfigureActivity target3 = (TimeAppWidgetConfigureActivity) target;
                int noWidgetId = TimeAppWidgetConfigureActivity.NO_WIDGET_ID;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    StationDropdownAdapter adapter = (StationDropdownAdapter) target3.getBinding().stationInput.getAdapter();

                    if (adapter.getCount() > 0) {
                        target3.getViewModel().selectedStation.setValue(adapter.getItem(0));
                    }

                    target3.getBinding().stationInput.post(new TimeConfigRunnable(target3, 0));
                    handled = true;
                }
                break;
        }
        // Returning false for other actions lets the view apply its default handling.
        return handled;
    }

}
