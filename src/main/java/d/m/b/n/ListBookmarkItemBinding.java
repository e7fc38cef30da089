package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of list_bookmark_item, built by the data binding mapper; no code reads its views. */
public class ListBookmarkItemBinding extends PlainDataBinding {
    public ListBookmarkItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
