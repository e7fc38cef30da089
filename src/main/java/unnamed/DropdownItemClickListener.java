package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;

/**
 * A station picked from the dropdown of the time widget setup: it becomes the selected station,
 * then TimeConfigRunnable makes it the one the confirm button stores and closes the input.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final TimeAppWidgetConfigureActivity activity;
    public final int kind;

    public DropdownItemClickListener(TimeAppWidgetConfigureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.getViewModel().selectedStation.setValue((StationEntity) parent.getItemAtPosition(position));
        parent.post(new TimeConfigRunnable(activity, 0));
    }
}
