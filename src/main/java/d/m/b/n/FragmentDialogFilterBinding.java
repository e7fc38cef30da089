package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of fragment_dialog_filter, built by the data binding mapper; no code reads its views. */
public class FragmentDialogFilterBinding extends PlainDataBinding {
    public FragmentDialogFilterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
