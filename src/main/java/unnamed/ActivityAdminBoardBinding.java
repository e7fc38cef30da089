/*
 * Holds the views of the admin board screen, found by id under one root, under the names the
 * screen reads.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Binding of activity_admin_board (SwitchProvider case 1, and the data binding mapper). */
public class ActivityAdminBoardBinding extends PlainDataBinding {
    public final ConstraintLayout root;
    /** add_notice_btn */
    public final MaterialButton addButton;
    /** content_edit */
    public final EditText contentEditText;
    /** contents_list */
    public final RecyclerView recyclerView;
    /** title_edit */
    public final EditText titleEditText;
    public final MaterialToolbar toolbar;

    /**
     * Maps each view to exactly one field and renames some by role: add_notice_btn becomes
     * addButton and contents_list becomes recyclerView.
     */
    public ActivityAdminBoardBinding(ConstraintLayout root, MaterialButton addNoticeButton, EditText contentEdit,
            RecyclerView contentsList, EditText titleEdit, MaterialToolbar toolbar) {
        // No DataBindingComponent reaches the base class on this path, even when the second
        // constructor was given one.
        super(null, root);
        this.root = root;
        this.addButton = addNoticeButton;
        this.contentEditText = contentEdit;
        this.recyclerView = contentsList;
        this.titleEditText = titleEdit;
        this.toolbar = toolbar;
    }

    /**
     * Casts root to ConstraintLayout, so the layout's top view must be one. The ids are passed in
     * parameter order. content_edit and title_edit are both EditTexts, so swapping them would
     * still compile but bind each field to the other box.
     */
    public ActivityAdminBoardBinding(DataBindingComponent component, View root) {
        this((ConstraintLayout) root, ViewLookup.findView(root, R.id.add_notice_btn), ViewLookup.findView(root, R.id.content_edit),
                ViewLookup.findView(root, R.id.contents_list), ViewLookup.findView(root, R.id.title_edit),
                ViewLookup.findView(root, R.id.toolbar));
    }
}
