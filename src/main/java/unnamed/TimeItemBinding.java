package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one timetable row (layout_list_time_item): the down and up departures side by side.
 * TimeListAdapter fills the fields after its lookups.
 */
public final class TimeItemBinding {
    public ConstraintLayout root;
    public View divider;
    public TextView downDesText;
    public LinearLayout downTimeLayout;
    public TextView downTimeSummary;
    public TextView downTimeText;
    public TextView upDesText;
    public LinearLayout upTimeLayout;
    public TextView upTimeSummary;
    public TextView upTimeText;
}
