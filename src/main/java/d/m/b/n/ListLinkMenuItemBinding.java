package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_link_menu_item, built by the data binding mapper; no code reads its views. */
public class ListLinkMenuItemBinding extends PlainDataBinding {
    public ListLinkMenuItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
