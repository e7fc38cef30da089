/*
 * Matches text that is already precomputed, either a platform PrecomputedText or a
 * PrecomputedTextWrapper; null never matches.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends TextMatcher {

    @Override
    public final boolean matches(CharSequence charSequence) {
        if (charSequence instanceof PrecomputedText) {
            return true;
        }
        return charSequence instanceof PrecomputedTextWrapper;
    }

    public PrecomputedTextMatcher(int i) {
        super(i);
    }
}
