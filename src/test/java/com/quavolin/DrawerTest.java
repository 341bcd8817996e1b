/*
 * Exercises the navigation drawer and the CMS pages as a signed-in user. The first test opens Home
 * with location permission and taps each drawer row in turn, checking which screen or intent it
 * starts. It also covers the store link with and without a store app, and the logout confirmation
 * that clears the session. The second loads each CMS page by its FROM code, first in English, then
 * after the start screen has fetched Arabic labels and the locale is switched.
 */
package com.quavolin;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.quavolin.ui.MyAccount;
import com.quavolin.ui.SignIn;
import com.quavolin.ui.navigation_drawer.CMS;
import com.quavolin.ui.navigation_drawer.Feedback;
import com.quavolin.ui.navigation_drawer.Help;
import com.quavolin.ui.navigation_drawer.Home;
import com.quavolin.ui.navigation_drawer.Notification;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer, the CMS pages and Help, from the drawer. */
public class DrawerTest extends AppTest {

    /** Home as a signed-in user reaches it, its list (and the drawer's data) loaded. */
    private Home home() throws Exception {
        signIn("omar@quavolin.test", "omar1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Advancing the looper two seconds first lets timed work that Home posts at startup run
        // before the wait for the list adapter.
        runFor(2000);
        assertTrue(await(() -> ((RecyclerView) home.findViewById(R.id.rvHome)).getAdapter() != null));
        return home;
    }

    @Test
    public void drawerShowsTheUserOpensEachItemsScreenAndLogsOut() throws Exception {
        Home home = home();
        openDrawer(home);
        // The drawer text is read top to bottom, so this pins the user's name, the row order and
        // the 6 shown beside Notification.
        assertTrue(screenText(home).contains("Omar Khalid\nHome\nMy Account\nNotification\n6\nAbout Us\n"));
        // the photo is Omar's picture from the server, not the stand-by image
        ImageView photo = (ImageView) home.findViewById(R.id.imgProfile);
        assertTrue(await(() -> photo.getDrawable() != null && photo.getDrawable().getCurrent() instanceof GlideBitmapDrawable));
        assertEquals(View.GONE, home.findViewById(R.id.mProgressBar).getVisibility());

        // Index 0 is Home itself and is skipped. CMS rows carry FROM equal to index + 1, so rows 3
        // to 5 send 4, 5 and 6, and the other screens carry no FROM.
        Class<?>[] screens = {null, MyAccount.class, Notification.class, CMS.class, CMS.class, CMS.class, Feedback.class};
        for (int i = 1; i < screens.length; i++) {
            tapItem(home, i);
            Intent intent = started();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(screens[i] == CMS.class ? i + 1 : 0, intent.getIntExtra("FROM", 0));
        }
        tapItem(home, 8);   // Help
        Help help = next(Help.class);
        assertTrue(screenText(help).startsWith("Help\nHow to use Food Truck\n"));
        // Help has its own drawer, whose row 0 leads back to Home.
        tapItem(help, 0);
        assertEquals(Home.class.getName(), started().getComponent().getClassName());

        tapItem(home, 7);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.quavolin", store.getDataString());
        // With activity checking on, an intent no installed app can handle fails to start, and the
        // app shows a toast for that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // no store on the device
        tapItem(home, 7);
        assertEquals("Could not open the Play Store", ShadowToast.getTextOfLatestToast());

        // Row 9 is logout. Confirming clears the login flag and token and opens sign-in with the
        // task cleared, so going back cannot return to Home.
        tapItem(home, 9);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to log out?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runFor(100);
        assertEquals(0, Pref.getValue(app, AppPreference.PREF_IS_LOGIN, 0));
        assertEquals("", Pref.getValue(app, AppPreference.PREF_TOKEN, ""));
        Intent signIn = started();
        assertEquals(SignIn.class.getName(), signIn.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private CMS cmsPage(int from) {
        CMS page = Robolectric.buildActivity(CMS.class, new Intent(app, CMS.class).putExtra("FROM", from)).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webView);
        // A page counts as shown once its WebView has been given HTML through loadDataWithBaseURL.
        assertTrue(await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        return page;
    }

    private static String shownPage(CMS page) {
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void cmsPagesShowTheServersPageInTheChosenLanguage() throws Exception {
        signIn("demo@quavolin.test", "demo1234");
        String[] titles = {"About Us", "Terms & Conditions", "Privacy Policy"};
        String[] pages = {"<h2>About Us</h2><p>Quavolin", "<h2>Terms and Conditions</h2><p>By", "<h2>Privacy Policy</h2><p>We"};
        for (int i = 0; i < 3; i++) {
            // FROM codes 4, 5 and 6 select About Us, Terms & Conditions and Privacy Policy.
            CMS page = cmsPage(4 + i);
            assertTrue(screenText(page).startsWith(titles[i] + "\n"));
            assertTrue(shownPage(page).contains(pages[i]));
        }
        // Arabic chosen: the start loads the labels, the device shows Arabic
        Pref.setValue(app, AppPreference.PREF_LANGUAGE_SELECTION, 2);
        // Running the start screen with language 2 stored fetches the Arabic labels into
        // preferences, and the ar qualifier then makes the app display them.
        Robolectric.buildActivity(Splash.class).setup();
        assertTrue(await(() -> !Pref.getValue(app, AppPreference.PREF_LABELS_ARABIC, "").isEmpty()));
        RuntimeEnvironment.setQualifiers("ar");
        CMS page = cmsPage(4);
        assertTrue(screenText(page).startsWith("من نحن\n"));
        assertTrue(shownPage(page).contains("<h2>من نحن</h2><p>يساعدك"));
    }
}
