package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Stand-in for FirebaseUI's sign-in screen (FirebaseUI auth can't be used here: its Firebase Auth
 * is not served). It asks for an e-mail address and a password, signs in through the stand-in
 * FirebaseAuth and finishes with RESULT_OK and an IdpResponse; backing out finishes with
 * RESULT_CANCELED and no data.
 */
public class KickoffActivity extends Activity {
    public EditText emailField;
    public EditText passwordField;
    public Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in with email");
        emailField = new EditText(this);
        emailField.setHint("Email");
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        passwordField = new EditText(this);
        passwordField.setHint("Password");
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(view -> signIn());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(emailField);
        layout.addView(passwordField);
        layout.addView(signInButton);
        setContentView(layout);
        setResult(RESULT_CANCELED);
    }

    private void signIn() {
        String email = emailField.getText().toString().trim();
        if (passwordField.getText().length() == 0) {
            passwordField.setError("Enter your password");
            return;
        }
        Task<AuthResult> task = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, passwordField.getText().toString());
        if (!task.isSuccessful()) {
            emailField.setError("That email address isn't correct");
            return;
        }
        setResult(RESULT_OK, new IdpResponse(email, null).toIntent());
        finish();
    }
}
