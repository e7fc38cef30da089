package unnamed;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;

/**
 * The sign-in method picker's listener (SwitchProvider kind 8).
 */
public final class AuthPickerListener {
    public final AuthMethodPickerActivity activity;

    public AuthPickerListener(AuthMethodPickerActivity activity) {
        this.activity = activity;
    }
}
