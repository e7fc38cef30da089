package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of nav_link_menu_item, built by the data binding mapper; no code reads its views. */
public class NavLinkMenuItemBinding extends PlainDataBinding {
    public NavLinkMenuItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
