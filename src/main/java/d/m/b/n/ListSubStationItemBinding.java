package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_sub_station_item, built by the data binding mapper; no code reads its views. */
public class ListSubStationItemBinding extends PlainDataBinding {
    public ListSubStationItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
