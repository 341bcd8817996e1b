/*
 * Tests sign-up by email through the screens a user takes from the start. signUpWith fills four
 * fields, taps Sign Up and returns the latest toast. The first test gets every refusal in turn,
 * each with the fields before it valid. The second creates an account whose name, email and
 * password hold query-string characters, then proves a backend login finds it.
 */
package com.quavolin;

import android.widget.EditText;

import com.quavolin.ui.SearchSelection;
import com.quavolin.ui.SignUP;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;

/** Sign up by email. */
public class SignUpTest extends AppTest {

    /** The user's way in: the start, English, Next, Sign Up. */
    private SignUP openSignUp() {
        openSignIn().findViewById(R.id.txtSignUp).performClick();
        return next(SignUP.class);
    }

    private String signUpWith(SignUP screen, String name, String email, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.etUser)).setText(name);
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText(confirm);
        // The toast is cleared so the wait below only ends on this tap's result.
        ShadowToast.reset();
        screen.findViewById(R.id.txtSignUp).performClick();
        // The login flag also ends the wait, for a sign-up that succeeds without a toast; the
        // result is then null.
        await(() -> ShadowToast.getTextOfLatestToast() != null || Pref.getValue(app, AppPreference.PREF_IS_LOGIN, 0) == 1);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void badInputAndAnExistingEmailAreRefusedWithTheirMessages() {
        SignUP screen = openSignUp();
        // The refusals come in the order the fields are checked: name, email, format, password,
        // confirm, match, then the server.
        assertEquals("Please enter your name", signUpWith(screen, "", "new@quavolin.test", "pw", "pw"));
        assertEquals("Please enter your email", signUpWith(screen, "New", "", "pw", "pw"));
        assertEquals("Please enter a valid email", signUpWith(screen, "New", "new@", "pw", "pw"));
        assertEquals("Please enter the password", signUpWith(screen, "New", "new@quavolin.test", "", "pw"));
        // A confirm of a single space counts as empty.
        assertEquals("Please confirm the password", signUpWith(screen, "New", "new@quavolin.test", "pw", " "));
        assertEquals("Passwords must match", signUpWith(screen, "New", "new@quavolin.test", "pw", "pw2"));
        // This address already has an account on the backend.
        assertEquals("This email is already used by another account", signUpWith(screen, "New", "sara@quavolin.test", "pw", "pw"));
        assertEquals(0, Pref.getValue(app, AppPreference.PREF_IS_LOGIN, 0));
    }

    @Test
    public void newAccountOpensSearchSelectionAndCanSignIn() throws Exception {
        // name, email and password keep the characters that a query string uses
        String email = "nina+" + System.nanoTime() + "@quavolin.test";
        signUpWith(openSignUp(), "Nina & Co", email, "nina#12&3+4", "nina#12&3+4");
        next(SearchSelection.class);
        assertEquals(email, Pref.getValue(app, AppPreference.PREF_EMAIL, ""));
        assertEquals("Nina & Co", Pref.getValue(app, AppPreference.PREF_NAME, ""));
        // Logging in with the encoded email and password returns the stored user id, so the
        // account holds the characters as typed.
        assertEquals(Pref.getValue(app, AppPreference.PREF_USER_ID, ""),
                login(URLEncoder.encode(email, "UTF-8"), URLEncoder.encode("nina#12&3+4", "UTF-8")).getString("user_id"));
    }
}
