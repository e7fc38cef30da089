package unnamed;

import android.widget.EditText;

/** Stand-in for the emoji-compat helper of an EditText. */
public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
