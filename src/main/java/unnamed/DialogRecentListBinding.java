package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View holder of dialog_recent_list (RecentListDialogFragment). The dialog has the views of the
 * bookmark list dialog, and its click handlers take it as a BookmarkHolder.
 */
public final class DialogRecentListBinding extends BookmarkHolder {
    public DialogRecentListBinding(FrameLayout root, MaterialButton btnOk, MaterialButton deleteAllBtn, RecyclerView listView) {
        super(root, btnOk, deleteAllBtn, listView);
    }
}
