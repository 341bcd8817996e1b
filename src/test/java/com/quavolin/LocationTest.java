/*
 * Follows fixes from the GPS service into the stored last known location, the list's distances and
 * order, and the map's camera. A granted permission plus a fix stores "lat,lng" in preferences.
 * With GPS off and its settings cancelled, nothing is stored and the list shows no distances. A
 * separate case binds the service directly and registers a callback for a plain activity. It then
 * checks that after unbinding, the callback gets no further fixes. device is the LocationManager
 * whose shadow switches the GPS provider off.
 */
package com.quavolin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.quavolin.gps.MyGpsService;
import com.quavolin.ui.Map;
import com.quavolin.ui.navigation_drawer.Home;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The GPS service's fixes become the last known location of the list and the map. */
public class LocationTest extends AppTest {

    private final LocationManager device = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void signInDemo() throws Exception {
        signIn("demo@quavolin.test", "demo1234");
    }

    private static RecyclerView list(Home home) {
        return (RecyclerView) home.findViewById(R.id.rvHome);
    }

    /** Home's list, loaded; returns its text. */
    private static String listed(Home home) {
        // Waits for the list's adapter, then lets a little time pass so screenText reads the bound
        // rows.
        assertTrue(await(() -> list(home).getAdapter() != null));
        runFor(100);
        return screenText(home);
    }

    private void assertListedWithoutLocation(Home home) {
        String text = listed(home);
        // No row text has " mi" before a line end, so no distance is shown, and the stored
        // location is still empty.
        assertTrue(text.contains("Burger Bus") && !text.contains(" mi\n"));
        assertEquals("", Pref.getValue(app, AppPreference.PREF_LOCATION_LAST_KNOWN, ""));
    }

    @Test
    public void aFixIsStoredAndTheListAndTheMapUseIt() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        runFor(100);
        // the user allows the location at the service's request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permissions Home last asked for are answered as granted, matching the grant already
        // made on the application's shadow.
        home.onRequestPermissionsResult(1002, shadowOf(home).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        fix(29.09, 48.13);
        runFor(100);   // near Desert Brew (Fahaheel), the southernmost truck
        // The fix is stored as latitude and longitude joined by a comma, exactly as given.
        assertEquals("29.09,48.13", Pref.getValue(app, AppPreference.PREF_LOCATION_LAST_KNOWN, ""));
        runFor(2000);
        String text = listed(home);
        // nearest first, with its distance
        assertTrue(text.contains("0.5 mi\nDesert Brew\n") && text.indexOf("Desert Brew") < text.indexOf("17.6 mi\nPizza Wheels\n"));

        runFor(10000);   // the next fix of the GPS, 10 s later
        fix(29.3759, 47.9774);
        runFor(100);   // at Burger Bus
        Map map = Robolectric.buildActivity(Map.class).setup().get();
        runFor(2000);
        GoogleMap[] google = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> google[0] = m);
        // The map is there only once the fragment hands it over; six markers means all trucks were
        // added.
        assertTrue(await(() -> google[0] != null && google[0].getMarkers().size() == 6));
        // The camera targets the second fix, not the first, so the map uses the latest stored
        // location.
        assertEquals(29.3759, google[0].getCamera().target.latitude, 1e-9);
        assertEquals(47.9774, google[0].getCamera().target.longitude, 1e-9);
    }

    @Test
    public void theServiceCallsAScreenNoMoreOnceItHasUnbound() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The service is created, started and bound before the callback is registered.
        ServiceController<MyGpsService> gps = Robolectric.buildService(MyGpsService.class).create().startCommand(0, 1).bind();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<Location> heard = new ArrayList<>();
        // heard::add collects every Location the service delivers to this screen.
        gps.get().sendActivityCallBack(screen, heard::add, screen.getWindow().getDecorView());
        fix(29.30, 47.94);
        runFor(100);
        assertEquals(1, heard.size());
        gps.unbind();
        // After unbinding, time moves on and a new fix arrives, yet the count must stay at one.
        runFor(10000);
        fix(29.31, 47.95);
        runFor(100);
        assertEquals(1, heard.size());
    }

    @Test
    public void gpsOffAndItsSettingsCancelledListsWithoutLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS is turned off after the permission is granted, so Home asks to open the location
        // settings.
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        runFor(100);
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(MyGpsService.REQUEST_CHECK_SETTINGS, settings.requestCode);
        // Cancelling the settings screen with no intent leaves the list to load without location.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertListedWithoutLocation(home);
    }
}
