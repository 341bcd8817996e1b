/*
 * Checks the rules screens rest on: Splash's label download and merge, relative times, location
 * strings and opening hours. label() stores a language choice and asks ViewUtills.setLabel for a
 * key with "given" as the fallback. A result of "given" therefore means no usable label for that
 * key in that language. The two Splash tests read labels only after SelectLanguage has opened. The
 * second seeds an older server time and stored labels to show how new labels merge into old ones.
 * clockAt fixes the hour for the opening-hours checks.
 */
package com.quavolin;

import android.location.Location;

import com.quavolin.ui.SelectLanguage;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;
import com.quavolin.utils.TimeUtils;
import com.quavolin.utils.ViewUtills;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The rules the screens rest on: labels in both languages, relative times, locations, opening hours. */
public class RulesTest extends AppTest {

    private String label(int language, String key) {
        // The language is a stored preference, so each call changes what later calls see; 1 gives
        // English and 2 Arabic.
        Pref.setValue(app, AppPreference.PREF_LANGUAGE_SELECTION, language);
        return ViewUtills.setLabel(app, "given", key);
    }

    @Test
    public void splashStoresLabelsOfBothLanguages() {
        // Before Splash runs no labels are stored, so the fallback comes back.
        assertEquals("given", label(0, "about_us"));
        Robolectric.buildActivity(Splash.class).setup();
        // Labels are read only after Splash has moved on to SelectLanguage.
        next(SelectLanguage.class);
        assertEquals("About Us", label(1, "about_us"));
        assertEquals("من نحن", label(2, "about_us"));
        // A key missing from a stored set still falls back.
        assertEquals("given", label(2, "no_such_label"));
        assertNotEquals("", Pref.getValue(app, AppPreference.PREF_SERVER_TIME, ""));
    }

    @Test
    public void splashMergesLaterLabelsIntoStoredOnes() {
        // The older time and the two stored label sets stand in for an earlier start, so Splash's
        // new labels meet existing ones.
        Pref.setValue(app, AppPreference.PREF_SERVER_TIME, "2024-01-01 00:00:00");
        Pref.setLabelValue(app, AppPreference.PREF_LABELS_ENGLISH, "{\"about_us\":\"Old\",\"mine\":\"Kept\",\"blank\":\"\"}");
        Pref.setLabelValue(app, AppPreference.PREF_LABELS_ARABIC, "{\"about_us\":\"قديم\",\"mine\":\"باق\"}");
        Robolectric.buildActivity(Splash.class).setup();
        next(SelectLanguage.class);
        assertEquals("About Us", label(1, "about_us"));
        // A key the server does not send is kept from the stored set.
        assertEquals("Kept", label(1, "mine"));
        // A stored empty label counts as missing and falls back.
        assertEquals("given", label(1, "blank"));
        assertEquals("من نحن", label(2, "about_us"));
        assertEquals("باق", label(2, "mine"));
        // Splash replaces the stored server time.
        assertNotEquals("2024-01-01 00:00:00", Pref.getValue(app, AppPreference.PREF_SERVER_TIME, ""));
    }

    @Test
    public void relativeTimeTakesLargestWholeUnitEitherWay() {
        long now = System.currentTimeMillis(), minute = 60000;
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Forty seconds is under a whole minute, so no unit is shown.
        assertEquals("just now", TimeUtils.getRelativeTime(server.format(new Date(now - 40000))).toString());
        // The format drops milliseconds, which can move the time up to 999 ms closer; the extra
        // second keeps the gap over five minutes.
        assertEquals("5 m", TimeUtils.getRelativeTime(server.format(new Date(now - 5 * minute - 1000))).toString());
        assertEquals("1 h", TimeUtils.getRelativeTime(server.format(new Date(now - 90 * minute))).toString());
        // The same 90 minutes in the future also gives 1 h, so the sign of the gap is ignored.
        assertEquals("1 h", TimeUtils.getRelativeTime(server.format(new Date(now + 90 * minute))).toString());
        // Thirteen days is under two weeks, so it shows as one week.
        assertEquals("1 w", TimeUtils.getRelativeTime(server.format(new Date(now - 13 * 1440 * minute))).toString());
        assertEquals("2 mo", TimeUtils.getRelativeTime(server.format(new Date(now - 65 * 1440 * minute))).toString());
        assertEquals("1 y", TimeUtils.getRelativeTime(server.format(new Date(now - 400 * 1440 * minute))).toString());
    }

    @Test
    public void locationStringRoundTripsWithNegativeCoordinates() {
        // Negative values on each axis, and -1.0E-4, whose Double.toString form uses an exponent.
        double[][] points = {{-33.8688, -70.6693}, {25.2048, -0.5}, {-1.0E-4, 55.27}};
        for (double[] point : points) {
            Location location = new Location("gps");
            location.setLatitude(point[0]);
            location.setLongitude(point[1]);
            Location back = AppConstants.convertStringToLocation(AppConstants.convertLocationToString(location));
            // A delta of 0 demands an exact round trip.
            assertEquals(point[0], back.getLatitude(), 0);
            assertEquals(point[1], back.getLongitude(), 0);
        }
    }

    @Test
    public void openingHoursAndTimeDisplay() {
        clockAt(12);
        assertEquals(AppConstants.STATUS.OPEN, ViewUtills.compareTimes("09:00:00", "17:00:00"));
        // At noon, a 13:00 opening has not been reached.
        assertEquals(AppConstants.STATUS.CLOSE, ViewUtills.compareTimes("13:00:00", "17:00:00"));
        // A range from 22:00 to 02:00 wraps past midnight: closed at noon, open at 1 am.
        assertEquals(AppConstants.STATUS.CLOSE, ViewUtills.compareTimes("22:00:00", "02:00:00"));
        clockAt(1);
        assertEquals(AppConstants.STATUS.OPEN, ViewUtills.compareTimes("22:00:00", "02:00:00"));
        assertEquals(AppConstants.STATUS.CLOSE, ViewUtills.compareTimes("09:00:00", "17:00:00"));
        // An empty or null time gives -1 instead of a status.
        assertEquals(-1, ViewUtills.compareTimes("", "17:00:00"));
        assertEquals(-1, ViewUtills.compareTimes("09:00:00", null));
        assertEquals("13:05", ViewUtills.convertTime("13:05:00", true));
        assertEquals("01:05 PM", ViewUtills.convertTime("13:05:00", false));
        // Text that is not a time passes through unchanged.
        assertEquals("Closed", ViewUtills.convertTime("Closed", true));
    }
}
