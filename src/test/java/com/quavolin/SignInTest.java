/*
 * Tests email sign-in and Facebook and Google sign-in against the backend. signInWith fills the
 * form, taps Sign In and returns the latest toast, which is null when the outcome was a dialog.
 * Refusals are checked by their messages and by the login flag staying 0. socialResult presses a
 * social button, checks the started activity and request code, then answers with a fake result
 * carrying id, name and email. socialSignIn uses it with a new email each time and checks the
 * session that follows.
 */
package com.quavolin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInActivity;
import com.quavolin.ui.SearchSelection;
import com.quavolin.ui.SignIn;
import com.quavolin.ui.SignUP;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in by email, and Facebook and Google sign-in on SignIn and SignUP. */
public class SignInTest extends AppTest {

    private String signInWith(SignIn screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        ShadowToast.reset();
        screen.findViewById(R.id.txtSignIn).performClick();
        // The wait ends on a toast or on a dialog other than the progress dialog shown during the
        // request, so a spinner does not end it early.
        await(() -> ShadowToast.getTextOfLatestToast() != null || ShadowDialog.getLatestDialog() != null
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void badInputWrongPasswordAndSocialEmailAreRefusedWithTheirMessages() throws Exception {
        // nanoTime gives a fresh email, so runs never meet an account from an earlier run.
        String social = System.nanoTime() + "@social.test";
        // The email is registered as a Google account, login type 2, so it has no password.
        backend("social_login.php?login_type=2&gmail_id=g" + social.hashCode() + "&name=G&email=" + social);
        SignIn screen = openSignIn();
        assertEquals("Please enter your email", signInWith(screen, "", "demo1234"));
        // An address without a dot after the @ is refused.
        assertEquals("Please enter a valid email", signInWith(screen, "demo@quavolin", "demo1234"));
        assertEquals("Please enter the password", signInWith(screen, "demo@quavolin.test", ""));
        assertEquals("Invalid email or password", signInWith(screen, "demo@quavolin.test", "wrong"));
        // An email owned by a social account cannot sign in with a password.
        assertEquals("This email is already used by another account", signInWith(screen, social, "any"));
        assertEquals(0, Pref.getValue(app, AppPreference.PREF_IS_LOGIN, 0));
    }

    @Test
    public void inactiveAccountIsToldSo() {
        SignIn screen = openSignIn();
        signInWith(screen, "inactive@quavolin.test", "demo1234");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The inactive account is refused in a dialog's message, not a toast.
        assertEquals("Your account is inactive. Please contact the administrator.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, Pref.getValue(app, AppPreference.PREF_IS_LOGIN, 0));
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensSearchSelection() {
        signInWith(openSignIn(), "demo@quavolin.test", "demo1234");
        next(SearchSelection.class);
        assertEquals(1, Pref.getValue(app, AppPreference.PREF_IS_LOGIN, 0));
        // The demo account is user 1, named Demo User.
        assertEquals("1", Pref.getValue(app, AppPreference.PREF_USER_ID, ""));
        assertEquals("Demo User", Pref.getValue(app, AppPreference.PREF_NAME, ""));
        assertFalse(Pref.getValue(app, AppPreference.PREF_TOKEN, "").isEmpty());
    }

    @Test
    public void anEmailAndPasswordWithQueryCharactersSignInAsTyped() throws Exception {
        // Each of + & # = would change the meaning of a query string, so registration encodes
        // them.
        String email = "rana+" + System.nanoTime() + "@quavolin.test", password = "r&n#a+1=2";
        assertEquals(1, backend("register.php?name=Rana&email=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8")).getInt("code"));
        // The form gets the raw strings; reaching SearchSelection shows the app sends them intact.
        signInWith(openSignIn(), email, password);
        next(SearchSelection.class);
        assertEquals(email, Pref.getValue(app, AppPreference.PREF_EMAIL, ""));
    }

    @Test
    public void facebookAndGoogleSignInOnSignInAndSignUpGoThroughSocialLogin() {
        SignIn signIn = openSignIn();
        // Each button must start its own sign-in activity with its own request code, on both
        // SignIn and SignUP.
        socialSignIn(signIn, R.id.rlFacebook, FacebookActivity.class, 64206, "Fay Book", "1");
        socialSignIn(signIn, R.id.rlGoogle, GoogleSignInActivity.class, 9001, "Gus Gle", "2");
        signIn.findViewById(R.id.txtSignUp).performClick();
        SignUP signUp = next(SignUP.class);
        socialSignIn(signUp, R.id.rlFacebook, FacebookActivity.class, 64206, "Fran Face", "1");
        socialSignIn(signUp, R.id.rlGoogle, GoogleSignInActivity.class, 9001, "Gina Goo", "2");

        // An email that belongs to an email account is refused.
        ShadowToast.reset();
        // The flag is cleared so that a wrongful sign-in here would show.
        Pref.setValue(app, AppPreference.PREF_IS_LOGIN, 0);
        // This email belongs to the demo password account.
        socialResult(signIn, R.id.rlGoogle, GoogleSignInActivity.class, 9001, "Demo", "demo@quavolin.test");
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("This email is already used by another account", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Pref.getValue(app, AppPreference.PREF_IS_LOGIN, 0));
    }

    private void socialResult(Activity screen, int button, Class<?> service, int requestCode, String name, String email) {
        screen.findViewById(button).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity(); // the same start, listed once more without its request code
        assertEquals(service.getName(), asked.intent.getComponent().getClassName());
        assertEquals(requestCode, asked.requestCode);
        // The result's id is the email's local part.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("id", email.substring(0, email.indexOf('@'))).putExtra("name", name).putExtra("email", email));
    }

    private void socialSignIn(Activity screen, int button, Class<?> service, int requestCode, String name, String loginType) {
        // A new email for each call makes each sign-in create a new social account.
        String email = System.nanoTime() + "@social.test";
        // Clearing the flag first lets the check below show that this sign-in set it.
        Pref.setValue(app, AppPreference.PREF_IS_LOGIN, 0);
        socialResult(screen, button, service, requestCode, name, email);
        next(SearchSelection.class);
        assertEquals(1, Pref.getValue(app, AppPreference.PREF_IS_LOGIN, 0));
        assertEquals(email, Pref.getValue(app, AppPreference.PREF_EMAIL, ""));
        assertEquals(name, Pref.getValue(app, AppPreference.PREF_NAME, ""));
        // The login type passed in is "1" for Facebook and "2" for Google.
        assertEquals(loginType, Pref.getValue(app, AppPreference.PREF_IS_LOGIN_TYPE, ""));
        assertTrue(Pref.getValue(app, AppPreference.PREF_TOKEN, "").length() > 0);
    }
}
