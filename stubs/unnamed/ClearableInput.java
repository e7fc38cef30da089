package unnamed;

import android.widget.EditText;

/**
 * Holder for the material clear-text end icon (a TextInputLayout end-icon internal merged into
 * ClickHandler2 case 6); only the members the click uses.
 */
public class ClearableInput {
    public EditText editText;

    public void onTextCleared() {
    }
}
