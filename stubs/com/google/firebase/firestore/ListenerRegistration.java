package com.google.firebase.firestore;

/** Stand-in for Firestore's ListenerRegistration (Firestore is not served here). */
public interface ListenerRegistration {
    void remove();
}
