/*
 * Starts the email sign-in screen for a result and turns what it returns into a success or failure
 * Resource.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.EmailActivity;
import com.google.firebase.auth.FirebaseAuth;

public class EmailSignInViewModel extends ProviderSignInViewModel {
    public EmailSignInViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result code 5 is skipped entirely; otherwise only request 106, the code startEmailSignIn
        // uses, is handled.
        if (resultCode != 5) {
            if (requestCode == 106) {
                SignInResponse response = SignInResponse.fromResultIntent(intent);
                // A result intent that yields no response becomes a failure carrying
                // SignInException(0).
                if (response == null) {
                    setResult(Resource.forFailure(new SignInException(0)));
                } else {
                    setResult(Resource.forSuccess(response));
                }
            }
        }
    }

    @Override
    public final void startEmailSignIn(FirebaseAuth firebaseAuth, HelperActivity activity, String string) {
        FlowParams flowParams = activity.getFlowParams();
        int ignored = EmailActivity.h;
        // The launch intent carries the activity's flow parameters to EmailActivity.
        activity.startActivityForResult(HelperActivity.createIntent(activity, EmailActivity.class, flowParams), 106);
    }
}
