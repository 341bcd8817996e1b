/*
 * Follows the forgot-password link from sign-in and submits addresses until one is accepted.
 * submit returns the newest toast, after clearing any earlier one. The screen stays open on an
 * unknown account and finishes only on success.
 */
package com.quavolin;

import android.widget.EditText;

import com.quavolin.ui.ForgotPassword;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forgot password, from SignIn's link. */
public class ForgotPasswordTest extends AppTest {

    private String submit(ForgotPassword screen, String email) {
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        // Reset before the click so the wait cannot match the previous submit's toast.
        ShadowToast.reset();
        screen.findViewById(R.id.txtSubmit).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checksTheEmailAndTellsWhetherTheMailWasSent() {
        openSignIn().findViewById(R.id.txtForgotPassword).performClick();
        ForgotPassword screen = next(ForgotPassword.class);
        assertTrue(screenText(screen).contains("Forgot Password"));

        assertEquals("Please enter your email", submit(screen, ""));
        assertEquals("Please enter a valid email", submit(screen, "sara@quavolin"));
        // A well-formed address with no account gets its own message, and the screen stays open
        // for another try.
        assertEquals("No account found with this email", submit(screen, "nobody@quavolin.test"));
        assertFalse(screen.isFinishing());
        assertEquals("Email sent successfully", submit(screen, "sara@quavolin.test"));
        assertTrue(screen.isFinishing());
    }
}
