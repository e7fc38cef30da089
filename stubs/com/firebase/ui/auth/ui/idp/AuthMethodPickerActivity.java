package com.firebase.ui.auth.ui.idp;

import android.app.Activity;

/** Stand-in for FirebaseUI's provider picker screen (FirebaseUI auth can't be used here); the stand-in sign-in never opens it. */
public class AuthMethodPickerActivity extends Activity {
}
