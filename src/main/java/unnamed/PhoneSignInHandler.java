/*
 * Runs phone sign-in by launching PhoneActivity for a result and turning what comes back into an
 * AuthResult. startSignIn and onActivityResult share request code 107, and results with any other
 * code are ignored.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.ui.phone.PhoneActivity;
import com.google.firebase.auth.FirebaseAuth;

public class PhoneSignInHandler extends SignInHandlerBase {

    public PhoneSignInHandler(Application application) {
        super(application);
    }

    @Override // unnamed.SignInHandlerBase
    public final void startSignIn(FirebaseAuth firebaseAuth, AuthActivityBase activity, String str) {
        FlowParams params = activity.getFlowParams();
        Bundle bundle = ((ProviderConfig) this.arguments).toBundle();
        int i = PhoneActivity.i;
        // The provider configuration travels as a bundle under extra_params, alongside the
        // activity's flow params.
        Intent putExtra = AuthActivityBase.createIntent(activity, PhoneActivity.class, params).putExtra("extra_params", bundle);
        activity.startActivityForResult(putExtra, 107);
    }

    @Override // unnamed.SignInHandlerBase
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 107) {
            SignInResponse response = SignInResponse.fromResultIntent(data);
            // When no response can be parsed from the intent, the result is a failure with
            // AuthError(0).
            if (response == null) {
                setResult(AuthResult.forFailure(new AuthError(0)));
            } else {
                setResult(AuthResult.forSuccess(response));
            }
        }
    }
}
