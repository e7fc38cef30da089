/*
 * Holds the views of the widget setup layout. The view constructor looks up each child by id below
 * the root and hands them to the field constructor, which stores them; a missing id leaves that
 * field null.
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
 * Binding of time_app_widget_configure (ViewModelInitializer case 14, and the data binding mapper).
 */
public class WidgetConfigBinding extends PlainDataBinding {
    public final ConstraintLayout root;
    /** add_widget */
    public final MaterialButton confirmButton;
    /** choose_region */
    public final AutoCompleteTextView regionView;
    /** station_edit */
    public final AutoCompleteTextView stationView;
    /** station_edit */
    public final AutoCompleteTextView stationInput;
    public final MaterialToolbar toolbar;

    public WidgetConfigBinding(ConstraintLayout root, MaterialButton addWidget,
            AutoCompleteTextView chooseRegion, AutoCompleteTextView stationEdit, MaterialToolbar toolbar) {
        // No data-binding component is passed on; super always receives null here, even from the
        // view constructor.
        super(null, root);
        this.root = root;
        this.confirmButton = addWidget;
        this.regionView = chooseRegion;
        this.stationView = stationEdit;
        // stationView and stationInput refer to the same view, so either name reaches the one
        // station field.
        this.stationInput = stationEdit;
        this.toolbar = toolbar;
    }

    public WidgetConfigBinding(DataBindingComponent component, View root) {
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here; the component argument is ignored.
        this((ConstraintLayout) root, ViewLookup.findView(root, R.id.add_widget),
                ViewLookup.findView(root, R.id.choose_region), ViewLookup.findView(root, R.id.station_edit),
                ViewLookup.findView(root, R.id.toolbar));
    }
}
