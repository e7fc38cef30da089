package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of layout_choose_schedule_week, built by the data binding mapper; no code reads its views. */
public class LayoutChooseScheduleWeekBinding extends PlainDataBinding {
    public LayoutChooseScheduleWeekBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
