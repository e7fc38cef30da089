/*
 * Holds the views of the station stop dialog so its code reaches them without lookups: the root
 * frame, the OK button, the list, and the title and week texts.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View holder of dialog_subway_stop_station (StationStopDialogFragment).
 */
public final class DialogSubwayStopStationBinding {
    public final FrameLayout root;
    public final MaterialButton btnOk;
    public final RecyclerView listView;
    public final TextView title;
    public final TextView week;

    /**
     * Stores each view exactly as given, with no null checks.
     */
    public DialogSubwayStopStationBinding(FrameLayout root, MaterialButton btnOk, RecyclerView listView,
            TextView title, TextView week) {
        this.root = root;
        this.btnOk = btnOk;
        this.listView = listView;
        this.title = title;
        this.week = week;
    }
}
