/*
 * Starts the app at Splash and follows where it goes: to SearchSelection with a session, otherwise
 * to SelectLanguage. It also covers how Splash handles the label list the server returns. Stored
 * English labels stay when nothing changed, and the server's labels are stored when only an early
 * server time is kept. Choosing Arabic or English changes the stored selection, the texts on
 * screen, and which generated binding SignIn inflates.
 */
package com.quavolin;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.quavolin.databinding.SignInBindingArImpl;
import com.quavolin.databinding.SignInBindingImpl;
import com.quavolin.ui.SearchSelection;
import com.quavolin.ui.SelectLanguage;
import com.quavolin.ui.SignIn;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start (labels, first screen) and choosing the language. */
public class LanguageAndStartTest extends AppTest {

    @Test
    public void signedInStartOpensSearchSelection() throws Exception {
        signIn("demo@quavolin.test", "demo1234");
        Robolectric.buildActivity(Splash.class).setup();
        next(SearchSelection.class);
    }

    @Test
    public void laterStartWithNoChangedLabelsKeepsThemAndMovesOn() {
        Robolectric.buildActivity(Splash.class).setup();
        next(SelectLanguage.class);
        // A custom label is stored so the second start shows whether Splash overwrote it.
        Pref.setLabelValue(app, AppPreference.PREF_LABELS_ENGLISH, "{\"sign_in\":\"Mine\"}");

        // Nothing changed on the server since the stored time: code 0, the labels stay, the app moves on.
        Robolectric.buildActivity(Splash.class).setup();
        next(SelectLanguage.class);
        assertEquals("Mine", Pref.getLabelValue(app, AppPreference.PREF_LABELS_ENGLISH, "", "sign_in"));
    }

    @Test
    public void labelsChangedSinceAStoredTimeAreStoredAlsoWhenNoneWereBefore() {
        // Only an early server time is stored, with no labels at all; the server's "Sign In" label
        // must end up stored.
        Pref.setValue(app, AppPreference.PREF_SERVER_TIME, "2000-01-01 00:00:00");
        Robolectric.buildActivity(Splash.class).setup();
        next(SelectLanguage.class);
        assertEquals("Sign In", Pref.getLabelValue(app, AppPreference.PREF_LABELS_ENGLISH, "", "sign_in"));
    }

    @Test
    public void anAnswerItCannotReadStillMovesOn() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Earlier starts are cleared, so started() sees only what onResponse launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // An empty JSON array is not the answer Splash reads, yet it still goes on to language
        // selection.
        splash.onResponse("[]", AppConstants.API_CODE.LABEL_LIST);
        assertEquals(SelectLanguage.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void arabicAndEnglishSwitchLabelsAndLayoutsAndNextOpensSignIn() {
        Robolectric.buildActivity(Splash.class).setup();
        SelectLanguage language = next(SelectLanguage.class);

        language.findViewById(R.id.txtArabic).performClick();
        assertTrue(screenText(language).contains("مرحباً بك في كوافولين"));
        // Arabic is stored as 2 in the language preference.
        assertEquals(2, Pref.getValue(app, AppPreference.PREF_LANGUAGE_SELECTION, 0));
        language.findViewById(R.id.rlNext).performClick();
        SignIn signIn = next(SignIn.class);
        // The Arabic layout is told apart by the binding class DataBindingUtil finds on the
        // content view's first child.
        assertEquals(SignInBindingArImpl.class, binding(signIn));
        assertTrue(screenText(signIn).contains("تسجيل الدخول"));

        // The same SelectLanguage instance is used again after SignIn opened, switching back to
        // English.
        language.findViewById(R.id.txtEnglish).performClick();
        assertTrue(screenText(language).contains("Welcome to Quavolin"));
        language.findViewById(R.id.rlNext).performClick();
        signIn = next(SignIn.class);
        assertEquals(SignInBindingImpl.class, binding(signIn));
        assertTrue(screenText(signIn).contains("Sign In"));
    }

    private static Class<?> binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0)).getClass();
    }
}
