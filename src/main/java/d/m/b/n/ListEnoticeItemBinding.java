package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_enotice_item, built by the data binding mapper; no code reads its views. */
public class ListEnoticeItemBinding extends PlainDataBinding {
    public ListEnoticeItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
