/*
 * Groups the admin notice screen's views in final fields. It finds nothing by id itself, so its
 * builder passes views already looked up.
 */
package unnamed;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** View holder of activity_admin_notice (SwitchProvider case 3). */
public final class ActivityAdminNoticeBinding {
    public final ConstraintLayout root;
    /** add_notice_btn */
    public final MaterialButton saveButton;
    public final EditText contentEdit;
    /** fire_time_btn: shows the chosen date and opens the date picker. */
    public final MaterialButton dateInput;
    public final EditText linkEdit;
    public final EditText titleEdit;
    public final MaterialToolbar toolbar;

    /**
     * add_notice_btn is kept as saveButton and fire_time_btn as dateInput, while the other fields
     * keep their parameter names. contentEdit, linkEdit and titleEdit share a type, so their order
     * in the call decides which box is which.
     */
    public ActivityAdminNoticeBinding(ConstraintLayout root, MaterialButton addNoticeButton, EditText contentEdit,
            MaterialButton fireTimeButton, EditText linkEdit, EditText titleEdit, MaterialToolbar toolbar) {
        this.root = root;
        this.saveButton = addNoticeButton;
        this.contentEdit = contentEdit;
        this.dateInput = fireTimeButton;
        this.linkEdit = linkEdit;
        this.titleEdit = titleEdit;
        this.toolbar = toolbar;
    }
}
