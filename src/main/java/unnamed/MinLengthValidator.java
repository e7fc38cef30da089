/*
 * Accepts text whose length is at least minLength. Since minLength starts at 0, every input, empty
 * ones included, passes until it is set.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class MinLengthValidator extends TextInputValidator {
    public int minLength;

    @Override
    public final boolean isValid(CharSequence charSequence) {
        return charSequence.length() >= this.minLength;
    }

    public MinLengthValidator(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }
}
