package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of content_main, built by the data binding mapper; no code reads its views. */
public class ContentMainBinding extends PlainDataBinding {
    public ContentMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
