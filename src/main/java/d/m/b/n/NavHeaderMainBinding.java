package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of nav_header_main, built by the data binding mapper; no code reads its views. */
public class NavHeaderMainBinding extends PlainDataBinding {
    public NavHeaderMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
