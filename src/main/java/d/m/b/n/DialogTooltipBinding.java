package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of dialog_tooltip, built by the data binding mapper; no code reads its views. */
public class DialogTooltipBinding extends PlainDataBinding {
    public DialogTooltipBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
