/*
 * Groups the views of the admin link menu screen in final fields. It has no base class and finds
 * nothing by id, so whoever builds it must pass views already looked up.
 */
package unnamed;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** View holder of activity_admin_link_menu (SwitchProvider case 2). */
public final class ActivityAdminLinkMenuBinding {
    public final ConstraintLayout root;
    /** add_menu_btn */
    public final MaterialButton addButton;
    /** content_edit */
    public final EditText descriptionEditText;
    /** contents_list */
    public final RecyclerView recyclerView;
    /** link_edit */
    public final EditText urlEditText;
    /** title_edit */
    public final EditText titleEditText;
    public final MaterialToolbar toolbar;

    /**
     * Three EditText parameters sit in this list: content_edit becomes descriptionEditText,
     * link_edit becomes urlEditText, and title_edit becomes titleEditText. The call must keep
     * their order for each field to get its own box.
     */
    public ActivityAdminLinkMenuBinding(ConstraintLayout root, MaterialButton addMenuButton, EditText contentEdit,
            RecyclerView contentsList, EditText linkEdit, EditText titleEdit, MaterialToolbar toolbar) {
        this.root = root;
        this.addButton = addMenuButton;
        this.descriptionEditText = contentEdit;
        this.recyclerView = contentsList;
        this.urlEditText = linkEdit;
        this.titleEditText = titleEdit;
        this.toolbar = toolbar;
    }
}
