/*
 * Holds the views of the admin intro screen: its toolbar, a text view, and five menu entries kept
 * only as plain View. The constructor hands the component and root to the superclass, then looks
 * up every view once by its R.id under the root and stores it in a final field for callers.
 */
package app.subway.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/** Binding of activity_admin_intro (DataBindingUtil.setContentView in AdminIntroActivity). */
public class ActivityAdminIntroBinding extends PlainDataBinding {
    public final Toolbar toolbarMain;
    public final TextView textMenuAdminText;
    public final View menuAdmin;
    public final View menuAdminStatus;
    public final View menuWriteBoard;
    public final View menuSubwayInfo;
    public final View menuSubwayImage;

    public ActivityAdminIntroBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbarMain = ViewLookup.findView(root, R.id.toolbar_main);
        textMenuAdminText = ViewLookup.findView(root, R.id.text_menu_admin_text);
        menuAdmin = ViewLookup.findView(root, R.id.menu_admin);
        menuAdminStatus = ViewLookup.findView(root, R.id.menu_admin_status);
        menuWriteBoard = ViewLookup.findView(root, R.id.menu_write_board);
        menuSubwayInfo = ViewLookup.findView(root, R.id.menu_subway_info);
        menuSubwayImage = ViewLookup.findView(root, R.id.menu_subway_image);
    }
}
