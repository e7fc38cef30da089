package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for FirebaseUI's HelperActivityBase.createBaseIntent (FirebaseUI auth can't be used
 * here): the Intent that opens a sign-in activity of this application.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent createIntent(Context context, Class<?> activityClass, SignInFlowParams params) {
        return new Intent(context, activityClass);
    }
}
