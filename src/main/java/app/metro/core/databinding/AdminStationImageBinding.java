/*
 * Holds the views of the admin station image screen: the active-only checkbox, the list, the
 * toolbar and the title. The constructor gives the component and root to the superclass, then
 * looks up each one once by its R.id and keeps it in a final field.
 */
package app.metro.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.R;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/** Binding of activity_admin_station_image (DataBindingUtil.setContentView in AdminStationImageActivity). */
public class AdminStationImageBinding extends PlainDataBinding {
    public final CheckBox activeOnlyCheck;
    public final RecyclerView listView;
    public final Toolbar toolbar;
    public final TextView titleText;

    public AdminStationImageBinding(DataBindingComponent component, View root) {
        super(component, root);
        activeOnlyCheck = ViewLookup.findView(root, R.id.active_only_check);
        listView = ViewLookup.findView(root, R.id.list_view);
        toolbar = ViewLookup.findView(root, R.id.toolbar);
        titleText = ViewLookup.findView(root, R.id.title_text);
    }
}
