package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_stop_station_item, built by the data binding mapper; no code reads its views. */
public class ListStopStationItemBinding extends PlainDataBinding {
    public ListStopStationItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
