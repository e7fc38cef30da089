package com.firebase.ui.auth;

import android.content.Intent;

import java.io.Serializable;

/** Stand-in for FirebaseUI's IdpResponse (FirebaseUI auth can't be used here): the outcome of KickoffActivity, carried in its result Intent. */
public class IdpResponse implements Serializable {
    private static final String EXTRA = "extra_idp_response";

    private final String email;
    private final FirebaseUiException error;

    IdpResponse(String email, FirebaseUiException error) {
        this.email = email;
        this.error = error;
    }

    /** The response in a result Intent, or null when the user backed out. */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        return resultIntent == null ? null : (IdpResponse) resultIntent.getSerializableExtra(EXTRA);
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA, this);
    }

    public String getEmail() {
        return email;
    }

    public String getProviderType() {
        return "password";
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public FirebaseUiException getError() {
        return error;
    }
}
