/*
 * Holds the realtime widget setup screen's views in final fields, each stored once by the
 * constructor from its argument; nothing is looked up here, so the caller passes views already
 * found.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View holder of realtime_app_widget_configure (ViewModelInitializer case 0).
 */
public final class RealtimeWidgetConfigureBinding {
    public final ConstraintLayout root;
    /** add_widget */
    public final MaterialButton saveButton;
    /** choose_region */
    public final AutoCompleteTextView regionSpinner;
    /** station_edit */
    public final AutoCompleteTextView stationInput;
    public final MaterialToolbar toolbar;

    /**
     * The two AutoCompleteTextView arguments sit side by side, so passing region and station in
     * swapped order still compiles.
     */
    public RealtimeWidgetConfigureBinding(ConstraintLayout root, MaterialButton addWidget,
            AutoCompleteTextView chooseRegion, AutoCompleteTextView stationEdit, MaterialToolbar toolbar) {
        this.root = root;
        this.saveButton = addWidget;
        this.regionSpinner = chooseRegion;
        this.stationInput = stationEdit;
        this.toolbar = toolbar;
    }
}
