package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written layout bindings. No layout declares a variable and no code sets one,
 * so there is never anything to bind or execute: each binding only holds its views.
 */
public abstract class PlainDataBinding extends ViewDataBinding {

    protected PlainDataBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
