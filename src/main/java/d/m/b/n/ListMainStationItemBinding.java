package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_main_station_item, built by the data binding mapper; no code reads its views. */
public class ListMainStationItemBinding extends PlainDataBinding {
    public ListMainStationItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
