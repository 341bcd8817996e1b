// Stand-in for Facebook's login screen: the shared name and email form; the email is shared when the "email" permission is asked for.
package com.facebook;

import java.util.ArrayList;
import java.util.UUID;

import standin.AccountFormActivity;

public class FacebookActivity extends AccountFormActivity {
    public static final String EXTRA_PERMISSIONS = "permissions";

    @Override
    protected String buttonText() {
        return "Log in with Facebook";
    }

    @Override
    protected long id(UUID email) {
        return email.getLeastSignificantBits();
    }

    @Override
    protected boolean sharesEmail() {
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        return permissions != null && permissions.contains("email");
    }
}
