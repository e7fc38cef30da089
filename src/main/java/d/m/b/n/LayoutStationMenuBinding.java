package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of layout_station_menu, built by the data binding mapper; no code reads its views. */
public class LayoutStationMenuBinding extends PlainDataBinding {
    public LayoutStationMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
