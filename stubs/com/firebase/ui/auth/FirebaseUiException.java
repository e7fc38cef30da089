package com.firebase.ui.auth;

/** Stand-in for FirebaseUI's FirebaseUiException (FirebaseUI auth can't be used here: its Firebase Auth is not served). */
public class FirebaseUiException extends Exception {
    private final int errorCode;

    public FirebaseUiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
