package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser (Firebase Auth is not served here): a user signed in with an e-mail address. */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;

    FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isAnonymous() {
        return false;
    }
}
