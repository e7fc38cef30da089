/*
 * TextWatcher base with empty beforeTextChanged and onTextChanged, leaving afterTextChanged to
 * subclasses; onTextChanged is final and cannot be overridden.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
