// Stand-in for Google's sign-in screen: the user gives a name and email; the result carries the account's id, name and email.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;
import java.util.UUID;

public class GoogleSignInActivity extends Activity {
    static final String EXTRA_ID = "id";
    static final String EXTRA_NAME = "name";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_REQUEST_EMAIL = "request_email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText name = new EditText(this);
        name.setHint("Name");
        final EditText email = new EditText(this);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button signIn = new Button(this);
        signIn.setText("Sign in with Google");
        signIn.setOnClickListener(v -> {
            String mName = name.getText().toString().trim();
            String mEmail = email.getText().toString().trim().toLowerCase(Locale.ROOT);
            if (mName.isEmpty()) {
                name.setError("Name");
            } else if (mEmail.isEmpty()) {
                email.setError("Email");
            } else {
                // One account per email: its id is derived from the email.
                Intent result = new Intent()
                        .putExtra(EXTRA_ID, String.valueOf(UUID.nameUUIDFromBytes(mEmail.getBytes()).getMostSignificantBits() & Long.MAX_VALUE))
                        .putExtra(EXTRA_NAME, mName);
                if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
                    result.putExtra(EXTRA_EMAIL, mEmail);
                }
                setResult(RESULT_OK, result);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(email);
        layout.addView(signIn);
        setContentView(layout);
    }
}
