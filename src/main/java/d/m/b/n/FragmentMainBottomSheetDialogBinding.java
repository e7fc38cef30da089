package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of fragment_main_bottom_sheet_dialog, built by the data binding mapper; no code reads its views. */
public class FragmentMainBottomSheetDialogBinding extends PlainDataBinding {
    public FragmentMainBottomSheetDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
