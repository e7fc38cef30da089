package com.firebase.ui.auth.ui.idp;

import android.app.Activity;

/**
 * Stand-in for FirebaseUI's "welcome back" screen (FirebaseUI auth can't be used here); the
 * stand-in sign-in never opens it. It has only what the app's merged click handler reads: the
 * provider handler h, whose e(auth, activity, providerId) starts a provider sign-in, and s(),
 * whose b is the auth instance.
 */
public class WelcomeBackIdpPrompt extends Activity {
    public ProviderHandler h;

    public FlowState s() {
        return new FlowState();
    }

    public static class ProviderHandler {
        public void e(Object auth, Activity activity, String providerId) {
        }
    }

    public static class FlowState {
        public Object b;
    }
}
