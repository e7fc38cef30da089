package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_station_img_item, built by the data binding mapper; no code reads its views. */
public class ListStationImgItemBinding extends PlainDataBinding {
    public ListStationImgItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
