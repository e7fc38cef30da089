package com.google.firebase.firestore;

/** Stand-in for FirebaseFirestoreException (Firestore is not served here). */
public class FirebaseFirestoreException extends Exception {
    /**
     * Only four codes, unlike Firestore's Code, which has seventeen, OK among them.
     */
    public enum Code {
        ABORTED,
        NOT_FOUND,
        INVALID_ARGUMENT,
        UNKNOWN
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public FirebaseFirestoreException(String message, Code code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
