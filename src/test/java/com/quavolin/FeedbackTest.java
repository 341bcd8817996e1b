/*
 * Drives the feedback screen through its validation toasts, its remaining-character counter and a
 * successful submit. It then reads the stub backend's stored feedback by reflection to check what
 * reached the server. The submit helper fills all three fields, clicks submit and returns the
 * newest toast. Each submit call clears the toast shadow first, so an earlier message cannot
 * satisfy the wait.
 */
package com.quavolin;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavolin.ui.navigation_drawer.Feedback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback. */
public class FeedbackTest extends AppTest {

    private static String submit(Feedback screen, String name, String email, String message) {
        ((EditText) screen.findViewById(R.id.etUser)).setText(name);
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.etMessage)).setText(message);
        // Reset must come before the click: without it the wait below could return at once with
        // the previous call's toast.
        ShadowToast.reset();
        screen.findViewById(R.id.txtSubmit).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void validatesCountsDownAndTheServerStoresTheMessage() throws Exception {
        signIn("sara@quavolin.test", "sara1234");
        Feedback screen = Robolectric.buildActivity(Feedback.class).setup().get();
        // the session's name and email are filled in
        assertEquals("Sara Ahmed", ((EditText) screen.findViewById(R.id.etUser)).getText().toString());
        assertEquals("sara@quavolin.test", ((EditText) screen.findViewById(R.id.etEmail)).getText().toString());

        // Each rejected case leaves exactly one field wrong, so the screen's order of checks
        // decides which message comes back. An address with no dot after the domain is rejected as
        // invalid.
        assertEquals("Please enter your name", submit(screen, "", "sara@quavolin.test", "Hi"));
        assertEquals("Please enter your email", submit(screen, "Sara", "", "Hi"));
        assertEquals("Please enter a valid email", submit(screen, "Sara", "sara@quavolin", "Hi"));
        assertEquals("Please enter your message", submit(screen, "Sara", "sara@quavolin.test", ""));
        // After the four rejected submits the message field is empty, so the counter shows the
        // full 180.
        assertEquals("180", ((TextView) screen.findViewById(R.id.lblLimit)).getText().toString());

        // The nanoTime suffix makes the message unique per run, so the last stored entry can be
        // matched to this test. The ampersand, hash and Arabic text must come back unchanged at
        // the end.
        String message = "More trucks in Salmiya & Jahra #2, شكرا " + System.nanoTime();
        ((EditText) screen.findViewById(R.id.etMessage)).setText(message);
        // The counter is 180 minus the message length in chars; a 60-char message would show 120.
        assertEquals(String.valueOf(180 - message.length()), ((TextView) screen.findViewById(R.id.lblLimit)).getText().toString());
        assertEquals("Submitted successfully", submit(screen, "Sara A.", "sara@quavolin.test", message));
        assertTrue(screen.isFinishing());

        // The stub keeps submissions in a static field named feedback, which is why get(null)
        // works; the newest entry is at the end of the list.
        Field stored = StubBackend.class.getDeclaredField("feedback");
        stored.setAccessible(true);
        List<JsonObject> all = (List<JsonObject>) stored.get(null);
        JsonObject last = all.get(all.size() - 1);
        assertEquals(message, last.get("message").getAsString());
        assertEquals("Sara A.", last.get("name").getAsString());
        // The user_id comes from the signed-in session, while the name is the one typed, which
        // differs from the prefilled one.
        assertEquals("3", last.get("user_id").getAsString());
    }
}
