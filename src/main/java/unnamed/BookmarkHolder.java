package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View holder of the list dialogs: dialog_bookmark_list (BookmarkListDialogFragment), and
 * dialog_timetable_to_route (TimetableDialogFragment); DialogRecentListBinding is the same for
 * dialog_recent_list.
 */
public class BookmarkHolder {
    public final FrameLayout root;
    /** list_view */
    public final RecyclerView recyclerView;
    /** btn_ok */
    public final MaterialButton okButton;
    /** delete_all_btn (the bookmark and recent lists) */
    public final MaterialButton deleteAllButton;
    /** all_timetable_btn (the timetable dialog) */
    public final MaterialButton allTimetableButton;
    /** title (the timetable dialog) */
    public final TextView titleView;

    public BookmarkHolder(FrameLayout root, MaterialButton btnOk, MaterialButton deleteAllBtn, RecyclerView listView) {
        this.root = root;
        this.okButton = btnOk;
        this.deleteAllButton = deleteAllBtn;
        this.recyclerView = listView;
        this.allTimetableButton = null;
        this.titleView = null;
    }

    public BookmarkHolder(FrameLayout root, MaterialButton allTimetableButton, MaterialButton okButton, RecyclerView listView,
            TextView titleView) {
        this.root = root;
        this.allTimetableButton = allTimetableButton;
        this.okButton = okButton;
        this.recyclerView = listView;
        this.titleView = titleView;
        this.deleteAllButton = null;
    }
}
