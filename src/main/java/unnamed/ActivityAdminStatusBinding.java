/*
 * Binds the admin status screen's ten views under one root, either found by id in the second
 * constructor or passed in directly. The screen shows two matching sets of views. The current
 * set's fields are renamed by role, and the server set keeps its id names. The toolbar and the
 * button that starts the update complete the set.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_admin_status (SwitchProvider case 4, and the data binding mapper). The
 * "current" column shows this app's values and the ad choice to send; the "server" column the
 * stored status.
 */
public class ActivityAdminStatusBinding extends PlainDataBinding {
    public final ConstraintLayout root;
    /** current_adfit */
    public final RadioButton adfitCheckBox;
    /** current_admob */
    public final RadioButton admobCheckBox;
    /** current_app_version */
    public final TextView versionText;
    /** current_db_time */
    public final TextView dateText;
    public final RadioButton serverAdfit;
    public final RadioButton serverAdmob;
    public final TextView serverAppVersion;
    public final TextView serverDbTime;
    public final MaterialToolbar toolbar;
    /** update_status_btn */
    public final MaterialButton checkButton;

    /**
     * current_adfit and current_admob are stored as adfitCheckBox and admobCheckBox, typed
     * RadioButton. current_app_version is stored as versionText and current_db_time as dateText.
     */
    public ActivityAdminStatusBinding(ConstraintLayout root, RadioButton currentAdfit, RadioButton currentAdmob,
            TextView currentAppVersion, TextView currentDbTime, RadioButton serverAdfit, RadioButton serverAdmob,
            TextView serverAppVersion, TextView serverDbTime, MaterialToolbar toolbar, MaterialButton updateStatusButton) {
        // As in the other admin bindings, no DataBindingComponent is handed to the base class,
        // whichever constructor ran.
        super(null, root);
        this.root = root;
        this.adfitCheckBox = currentAdfit;
        this.admobCheckBox = currentAdmob;
        this.versionText = currentAppVersion;
        this.dateText = currentDbTime;
        this.serverAdfit = serverAdfit;
        this.serverAdmob = serverAdmob;
        this.serverAppVersion = serverAppVersion;
        this.serverDbTime = serverDbTime;
        this.toolbar = toolbar;
        this.checkButton = updateStatusButton;
    }

    /**
     * The ids follow the parameter order exactly. Current and server views share types pairwise,
     * so swapping current_adfit with server_adfit, or current_db_time with server_db_time, would
     * compile but show values in the wrong column. root is cast to ConstraintLayout.
     */
    public ActivityAdminStatusBinding(DataBindingComponent component, View root) {
        this((ConstraintLayout) root, ViewLookup.findView(root, R.id.current_adfit), ViewLookup.findView(root, R.id.current_admob),
                ViewLookup.findView(root, R.id.current_app_version), ViewLookup.findView(root, R.id.current_db_time),
                ViewLookup.findView(root, R.id.server_adfit), ViewLookup.findView(root, R.id.server_admob),
                ViewLookup.findView(root, R.id.server_app_version), ViewLookup.findView(root, R.id.server_db_time),
                ViewLookup.findView(root, R.id.toolbar), ViewLookup.findView(root, R.id.update_status_btn));
    }
}
