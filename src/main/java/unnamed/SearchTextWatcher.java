/*
 * Watches the main search box. Only the after-change callback acts; the other two callbacks are
 * left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dormeno.subway.ui.main.MainActivity;

/**
 * The main search box: its clear button shows only while there is text to clear.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Runs after every edit, whether typing, pasting or clearing. For example, deleting the
        // last character gives length 0 and hides the button.
        activity.getBinding().content.searchClearButton.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
