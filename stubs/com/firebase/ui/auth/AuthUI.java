/*
 * Unlike FirebaseUI, the builder here ignores its provider and Smart Lock settings. signOut only
 * signs out of FirebaseAuth and returns an already completed task, rather than also leaving the
 * identity providers.
 */
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * Stand-in for FirebaseUI's AuthUI (FirebaseUI auth can't be used here: its Firebase Auth is not
 * served). The sign-in intent opens the stand-in KickoffActivity, which only offers e-mail.
 */
public class AuthUI {
    private static AuthUI instance;

    public static synchronized AuthUI getInstance() {
        if (instance == null) {
            instance = new AuthUI();
        }
        return instance;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public static class IdpConfig {
        private final String providerId;
        private final Bundle params;

        public IdpConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = params;
        }

        public String getProviderId() {
            return providerId;
        }

        public Bundle getParams() {
            return new Bundle(params);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdpConfig && ((IdpConfig) other).providerId.equals(providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        public static class EmailBuilder {
            public IdpConfig build() {
                return new IdpConfig("password", new Bundle());
            }
        }
    }

    public class SignInIntentBuilder {
        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        /** The intent for KickoffActivity in this application. */
        public Intent build() {
            try {
                Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                return new Intent(context, KickoffActivity.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application to sign in from", e);
            }
        }
    }
}
