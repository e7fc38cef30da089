package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of fragment_station_route, built by the data binding mapper; no code reads its views. */
public class FragmentStationRouteBinding extends PlainDataBinding {
    public FragmentStationRouteBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
