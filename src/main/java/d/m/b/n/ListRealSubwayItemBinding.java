package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_real_subway_item, built by the data binding mapper; no code reads its views. */
public class ListRealSubwayItemBinding extends PlainDataBinding {
    public ListRealSubwayItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
