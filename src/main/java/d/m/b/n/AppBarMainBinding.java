package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of app_bar_main, built by the data binding mapper; no code reads its views. */
public class AppBarMainBinding extends PlainDataBinding {
    public AppBarMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
