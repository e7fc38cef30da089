package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of activity_real_subway, built by the data binding mapper; no code reads its views. */
public class ActivityRealSubwayBinding extends PlainDataBinding {
    public ActivityRealSubwayBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
