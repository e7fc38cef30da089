package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthResult (Firebase Auth is not served here). */
public interface AuthResult {
    FirebaseUser getUser();
}
