package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import unnamed.AppInstance;

/**
 * Stand-in for Firebase Auth (not served here). Nobody is signed in when the process starts; an
 * e-mail sign-in makes a user with that address (the same address gives the same uid), kept until
 * sign-out or the end of the process. There is no account store, so no password is checked.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The instance for an app; the stand-in has one user session for all apps. */
    public static FirebaseAuth getInstance(AppInstance app) {
        return getInstance();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String address = email.trim();
        if (address.isEmpty() || address.indexOf('@') <= 0) {
            return Tasks.forException(new IllegalArgumentException("The email address is badly formatted."));
        }
        String uid = UUID.nameUUIDFromBytes(address.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
        FirebaseUser user = new FirebaseUser(uid, address, address.substring(0, address.indexOf('@')));
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
