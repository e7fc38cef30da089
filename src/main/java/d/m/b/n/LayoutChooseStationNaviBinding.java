package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of layout_choose_station_navi, built by the data binding mapper; no code reads its views. */
public class LayoutChooseStationNaviBinding extends PlainDataBinding {
    public LayoutChooseStationNaviBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
