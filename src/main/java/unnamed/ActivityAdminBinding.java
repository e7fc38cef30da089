package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_admin (SwitchProvider case 0, and the data binding mapper). The field names
 * are those AdminActivity reads; each names the button by the screen it opens.
 */
public class ActivityAdminBinding extends PlainDataBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    /** login_btn: menu index 0, sign-in; shows the user's name once signed in. */
    public final MaterialButton boardButton;
    public final TextView userNameView;
    /** update_app_status_btn: menu index 1, the status screen. */
    public final MaterialButton linkMenuButton;
    /** update_app_board_btn: menu index 2, the board screen. */
    public final MaterialButton noticeButton;
    /** update_app_link_menu_btn: menu index 3, the link menu screen. */
    public final MaterialButton statusButton;
    /** update_app_link_notice_btn: menu index 4, the notice screen. */
    public final MaterialButton extraButton;

    public ActivityAdminBinding(ConstraintLayout root, MaterialButton loginButton, MaterialToolbar toolbar,
            MaterialButton boardButton, MaterialButton linkMenuButton, MaterialButton linkNoticeButton,
            MaterialButton statusButton) {
        super(null, root);
        this.root = root;
        this.toolbar = toolbar;
        this.boardButton = loginButton;
        this.userNameView = loginButton;
        this.linkMenuButton = statusButton;
        this.noticeButton = boardButton;
        this.statusButton = linkMenuButton;
        this.extraButton = linkNoticeButton;
    }

    public ActivityAdminBinding(DataBindingComponent component, View root) {
        this((ConstraintLayout) root, ViewLookup.findView(root, R.id.login_btn), ViewLookup.findView(root, R.id.toolbar),
                ViewLookup.findView(root, R.id.update_app_board_btn), ViewLookup.findView(root, R.id.update_app_link_menu_btn),
                ViewLookup.findView(root, R.id.update_app_link_notice_btn), ViewLookup.findView(root, R.id.update_app_status_btn));
    }
}
