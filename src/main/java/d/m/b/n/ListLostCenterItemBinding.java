package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_lost_center_item, built by the data binding mapper; no code reads its views. */
public class ListLostCenterItemBinding extends PlainDataBinding {
    public ListLostCenterItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
