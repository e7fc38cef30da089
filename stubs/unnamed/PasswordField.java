package unnamed;

import android.widget.EditText;

/**
 * Holder for the material password-toggle end icon (a TextInputLayout end-icon internal merged
 * into ClickHandler2 case 11); only the members the click uses.
 */
public class PasswordField {
    public EditText editText;

    public void onPasswordToggled() {
    }
}
