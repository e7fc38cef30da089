/*
 * Gives the route widget setup screen its views. The second constructor finds each view under the
 * inflated root by its id and passes them to the first constructor, which stores them. Each
 * station input is kept under two field names, so endInput and secondDropdown are always the same
 * view, as are startInput and firstDropdown.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of route_app_widget_configure (ViewModelInitializer case 7, and the data binding mapper).
 */
public class RouteBinding extends PlainDataBinding {
    public final ConstraintLayout root;
    /** add_widget */
    public final MaterialButton saveButton;
    /** choose_region */
    public final AutoCompleteTextView regionSpinner;
    /** end_station_edit */
    public final AutoCompleteTextView endInput;
    /** end_station_edit */
    public final AutoCompleteTextView secondDropdown;
    /** start_station_edit */
    public final AutoCompleteTextView startInput;
    /** start_station_edit */
    public final AutoCompleteTextView firstDropdown;
    public final MaterialToolbar toolbar;

    public RouteBinding(ConstraintLayout root, MaterialButton addWidget, AutoCompleteTextView chooseRegion,
            AutoCompleteTextView endStationEdit, AutoCompleteTextView startStationEdit,
            MaterialToolbar toolbar) {
        // The base binding is given null as its component and root as its view.
        super(null, root);
        this.root = root;
        this.saveButton = addWidget;
        this.regionSpinner = chooseRegion;
        this.endInput = endStationEdit;
        this.secondDropdown = endStationEdit;
        this.startInput = startStationEdit;
        this.firstDropdown = startStationEdit;
        this.toolbar = toolbar;
    }

    public RouteBinding(DataBindingComponent component, View root) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException;
        // ViewLookup.findView supplies each child by id, in the order the first constructor takes
        // them.
        this((ConstraintLayout) root, ViewLookup.findView(root, R.id.add_widget),
                ViewLookup.findView(root, R.id.choose_region), ViewLookup.findView(root, R.id.end_station_edit),
                ViewLookup.findView(root, R.id.start_station_edit), ViewLookup.findView(root, R.id.toolbar));
    }
}
