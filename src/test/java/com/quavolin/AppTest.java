package com.quavolin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavolin.gps.MyGpsService;
import com.quavolin.ui.SelectLanguage;
import com.quavolin.ui.SignIn;
import com.quavolin.ui.navigation_drawer.Home;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: points the app's API host at the stand-in backend (started once per
 * JVM), and drives the main looper the way a user's device would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    static final String HOST_PROPERTY = "foodtruck.api.host";

    static {
        // The property is set only when absent, so a run can point the tests at another host with
        // -D. The static block runs once per class load, so the backend starts once. Port 0 lets
        // the backend take a free port, and start returns it.
        if (System.getProperty(HOST_PROPERTY) == null) {
            System.setProperty(HOST_PROPERTY, "http://127.0.0.1:" + StubBackend.start(0) + "/admin/api/");
        }
    }

    protected final Context app = RuntimeEnvironment.getApplication();
    /**
     * The zone is captured when the test instance is built, before clockAt can change it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** Lets bindService reach a running MyGpsService, as the device's service manager does. */
    @Before
    public void startGpsService() {
        MyGpsService service = Robolectric.buildService(MyGpsService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MyGpsService.class), service.onBind(null));
    }

    /** Gives the device back the time zone it had before the test moved its clock. */
    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    /** Runs the main looper, letting network answers arrive, until cond holds; false after 10 s. */
    protected static boolean await(BooleanSupplier cond) {
        // The deadline uses wall-clock time, because network answers arrive on real threads. idle
        // runs only the looper tasks already due, and the 20 ms sleep lets those threads post
        // theirs.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /** Lets ms of the device's clock pass on the main looper. */
    protected static void runFor(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The next activity the app started, or null. */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity the app starts (waiting for it), built and resumed. */
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        // A one-element array because a lambda cannot assign a local variable.
        await(() -> (started[0] = started()) != null);
        assertNotNull("no activity was started", started[0]);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** The user's way in: the start, English, Next. */
    protected static SignIn openSignIn() {
        Robolectric.buildActivity(Splash.class).setup();
        next(SelectLanguage.class).findViewById(R.id.rlNext).performClick();
        return next(SignIn.class);
    }

    /** Opens the drawer as the menu icon opens it. */
    protected static void openDrawer(Activity screen) {
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        runFor(100);
    }

    /** Taps the drawer's item at index, the drawer opened as the menu icon opens it. */
    protected static void tapItem(Activity screen, int index) {
        openDrawer(screen);
        RecyclerView menu = (RecyclerView) screen.findViewById(R.id.rvMenu);
        menu.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /** The listener the screen gave its SwipeRefreshLayout, which a pull-down calls. */
    protected static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) throws Exception {
        // The listener is read from the private field mListener by reflection. This depends on the
        // field keeping that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(layout);
    }

    /** A list's item at position, scrolled into view. */
    protected static View item(RecyclerView rv, int position) {
        // Scrolling alone does not create the view. The window is measured and laid out at its
        // current size, so findViewByPosition can find the item.
        rv.scrollToPosition(position);
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    protected static View item(Home home, int position) {
        return item((RecyclerView) home.findViewById(R.id.rvHome), position);
    }

    /** The device's GPS reports a fix at latitude, longitude. */
    protected static void fix(double latitude, double longitude) {
        Location fix = new Location("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Makes the device's (and the server's) local time now about hour:30, by their time zone. */
    protected static void clockAt(int hour) {
        // Minutes to add to UTC so the local time is hour:30, taken mod a day. At 09:10 UTC with
        // hour 12: 750 - 550 = 200, giving GMT+03:20.
        long day = 1440, minutes = (hour * 60 + 30 - System.currentTimeMillis() / 60000 % day + day) % day;
        // Keeps the offset between -720 and +720. At 22:00 UTC with hour 12, 870 becomes -570,
        // giving GMT-09:30.
        minutes = minutes > day / 2 ? minutes - day : minutes;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
    }

    /** The texts a user sees on the activity's screen, one line each. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText contributes its hint, since that is what the user sees.
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                out.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Calls the stand-in backend directly, as a test's own setup, and returns its first object. */
    protected static JSONObject backend(String endpointAndQuery) throws Exception {
        try (InputStream in = new URL(System.getProperty(HOST_PROPERTY) + endpointAndQuery).openStream()) {
            // The "\A" delimiter reads the whole body as one token. An empty body makes next()
            // throw NoSuchElementException.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject(0);
        }
    }

    /** The account's user, as the server's login answers with it. */
    protected static JSONObject login(String email, String password) throws Exception {
        // The email and password go into the query unencoded, so they must hold no &, =, + or
        // spaces.
        return backend("login.php?email=" + email + "&password=" + password).getJSONArray("result").getJSONObject(0);
    }

    /** Registers a new account named name (password pw123456), signs it in and returns its email. */
    protected static String signInFreshUser(String name) throws Exception {
        // nanoTime makes each email new, so repeated runs against the same backend always register
        // a fresh account.
        String email = name + System.nanoTime() + "@quavolin.test";
        assertEquals(1, backend("register.php?name=" + name + "&email=" + email + "&password=pw123456").getInt("code"));
        signIn(email, "pw123456");
        return email;
    }

    /** Stores a signed-in session for the given account, as SignIn does after a good login. */
    protected static void signIn(String email, String password) throws Exception {
        JSONObject user = login(email, password);
        android.content.Context app = RuntimeEnvironment.getApplication();
        Pref.setValue(app, AppPreference.PREF_USER_ID, user.getString("user_id"));
        Pref.setValue(app, AppPreference.PREF_TOKEN, user.getString("token"));
        Pref.setValue(app, AppPreference.PREF_NAME, user.getString("name"));
        Pref.setValue(app, AppPreference.PREF_EMAIL, user.getString("email"));
        Pref.setValue(app, AppPreference.PREF_IS_LOGIN_TYPE, user.getString("login_type"));
        Pref.setValue(app, AppPreference.PREF_IS_LOGIN, 1);
        Pref.setValue(app, AppPreference.PREF_LANGUAGE_SELECTION, 1);
    }
}
