// Stand-in for Google's sign-in screen: the shared name and email form; the email is shared when the options request it.
package com.google.android.gms.auth.api.signin;

import java.util.UUID;

import standin.AccountFormActivity;

public class GoogleSignInActivity extends AccountFormActivity {
    static final String EXTRA_REQUEST_EMAIL = "request_email";

    @Override
    protected String buttonText() {
        return "Sign in with Google";
    }

    @Override
    protected long id(UUID email) {
        return email.getMostSignificantBits();
    }

    @Override
    protected boolean sharesEmail() {
        return getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false);
    }
}
