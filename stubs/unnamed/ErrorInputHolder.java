package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holder for the material text field's error-clearing click (a TextInputLayout internal merged
 * into ClickHandler2 case 5); only the field the click reads.
 */
public class ErrorInputHolder {
    public TextInputLayout inputLayout;
}
