package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_schedule_header_item, built by the data binding mapper; no code reads its views. */
public class ListScheduleHeaderItemBinding extends PlainDataBinding {
    public ListScheduleHeaderItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
