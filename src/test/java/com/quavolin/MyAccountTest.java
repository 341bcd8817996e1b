/*
 * Drives the account screen against the backend, starting each test from a freshly signed-in user.
 * The first test walks the update form through every refusal message in turn, then makes a real
 * name and password change. It confirms the change through the stored preferences, a backend login
 * with each password and the drawer header. The second test switches to Arabic and sends a camera
 * photo, then reads back the language id and the picture the server stored. Both tests go through
 * update(), which fills the four fields, taps Update and returns the toast that results.
 */
package com.quavolin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.quavolin.ui.MyAccount;
import com.quavolin.ui.navigation_drawer.Notification;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My Account. */
public class MyAccountTest extends AppTest {

    /** Fills the form and taps Update; returns the toast it gives. */
    private static String update(MyAccount screen, String name, String old, String changed, String confirm) {
        ((EditText) screen.findViewById(R.id.etUser)).setText(name);
        ((EditText) screen.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText(changed);
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText(confirm);
        // The toast is cleared first; otherwise the wait below would end at once on the message
        // left by the previous call.
        ShadowToast.reset();
        screen.findViewById(R.id.txtReset).performClick();
        // Some outcomes need a backend round trip, so the toast is read only once one has
        // appeared.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void nameAndPasswordChangeAndTheDrawerShowsTheNewName() throws Exception {
        // Later checks treat pw123456 as this user's starting password: it is accepted as the old
        // one and refused as a login after the change.
        String email = signInFreshUser("Mona");
        ActivityController<Notification> drawerScreen = Robolectric.buildActivity(Notification.class).setup();
        tapItem(drawerScreen.get(), 1);
        MyAccount screen = next(MyAccount.class);
        // The drawer header shows the name, then the email, each on its own line.
        assertTrue(screenText(screen).contains("Mona\n" + email + "\n"));

        // A name of a single space is refused like an empty one.
        assertEquals("Please enter your name", update(screen, " ", "", "", ""));
        // Each case fills every field before the broken one correctly, so the messages show the
        // order of the checks: name, old, new, confirm, match, different, then the old password's
        // value.
        assertEquals("Please enter old password", update(screen, "Mona", "", "pw654321", "pw654321"));
        assertEquals("Please enter new password", update(screen, "Mona", "pw123456", "", ""));
        assertEquals("Please confirm your password", update(screen, "Mona", "pw123456", "pw654321", ""));
        assertEquals("Passwords must be the same", update(screen, "Mona", "pw123456", "pw654321", "pw654322"));
        assertEquals("New password must be different from the old password", update(screen, "Mona", "pw123456", "pw123456", "pw123456"));
        // Only this case passes every local check, so the refusal comes from comparing the old
        // password with the account's.
        assertEquals("The old password does not match", update(screen, "Mona", "wrong", "pw654321", "pw654321"));
        assertEquals("Profile updated", update(screen, "Mona Lisa", "pw123456", "pw654321", "pw654321"));
        assertEquals("Mona Lisa", Pref.getValue(app, AppPreference.PREF_NAME, ""));
        // Login code 1 with the new password and 0 with the old one show the change reached the
        // server.
        assertEquals(1, backend("login.php?email=" + email + "&password=pw654321").getInt("code"));
        assertEquals(0, backend("login.php?email=" + email + "&password=pw123456").getInt("code"));

        // The menu button finishes MyAccount instead of opening a drawer here.
        screen.findViewById(R.id.imgMenu).performClick();
        assertTrue(screen.isFinishing());
        // The drawer screen is paused and resumed, as when MyAccount closes over it, before its
        // header is read again.
        drawerScreen.pause().resume();
        openDrawer(drawerScreen.get());
        assertTrue(screenText(drawerScreen.get()).contains("Mona Lisa\nHome\n"));
    }

    @Test
    public void languageAndPhotoAreStoredByTheServer() throws Exception {
        String email = signInFreshUser("Mona");
        Robolectric.buildActivity(Splash.class).setup();   // the start loads the labels
        // The switch below needs the Arabic label set, so the test waits until it is stored.
        assertTrue(await(() -> !Pref.getValue(app, AppPreference.PREF_LABELS_ARABIC, "").isEmpty()));
        ActivityController<MyAccount> controller = Robolectric.buildActivity(MyAccount.class).setup();
        controller.get().findViewById(R.id.rlArabic).performClick();
        runFor(100);
        // The screen is fetched from the controller only after the switch, so it is the instance
        // in use then.
        MyAccount screen = controller.get();
        assertTrue(screenText(screen).startsWith("حسابي\nتحديث\nMona\n"));   // recreated in Arabic
        // Selection 2 is Arabic; the server later stores the same id.
        assertEquals(2, Pref.getValue(app, AppPreference.PREF_LANGUAGE_SELECTION, 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.icRightArabic).getVisibility());

        screen.findViewById(R.id.imgCamera).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item of the photo dialog starts the camera.
        shadowOf(dialog.getListView()).performItemClick(0);
        runFor(100);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is answered by hand with a 640 by 480 bitmap in the "data" extra.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)));

        // With all three password fields empty, the update sends the name, language and photo
        // without a password change.
        assertEquals("Profile updated", update(screen, "Mona", "", "", ""));
        JSONObject user = login(email, "pw123456");
        assertEquals("2", user.getString("language_id"));
        String picture = Pref.getValue(app, AppPreference.PREF_PROFILE_PICTURE, "");
        assertEquals(user.getString("profile_picture"), picture);
        // FF D8 is the start-of-image marker that opens every JPEG stream.
        try (InputStream in = new URL(picture).openStream()) {
            assertEquals(0xFF, in.read());   // the server keeps the JPEG sent
            assertEquals(0xD8, in.read());
        }
    }
}
