package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of layout_same_name_stations, built by the data binding mapper; no code reads its views. */
public class LayoutSameNameStationsBinding extends PlainDataBinding {
    public LayoutSameNameStationsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
