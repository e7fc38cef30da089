package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of layout_marker_window, built by the data binding mapper; no code reads its views. */
public class LayoutMarkerWindowBinding extends PlainDataBinding {
    public LayoutMarkerWindowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
