package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of nav_body_main, built by the data binding mapper; no code reads its views. */
public class NavBodyMainBinding extends PlainDataBinding {
    public NavBodyMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
