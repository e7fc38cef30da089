package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of layout_near_timetable, built by the data binding mapper; no code reads its views. */
public class LayoutNearTimetableBinding extends PlainDataBinding {
    public LayoutNearTimetableBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
