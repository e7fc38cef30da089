package unnamed;

import android.os.Bundle;

import com.firebase.ui.auth.AuthUI;

/** Stand-in for FirebaseUI's provider configuration under the name the admin code uses (FirebaseUI auth can't be used here). */
public class ProviderConfig extends AuthUI.IdpConfig {
    public final String providerId;

    public ProviderConfig(String providerId, Bundle params) {
        super(providerId, params);
        this.providerId = providerId;
    }
}
