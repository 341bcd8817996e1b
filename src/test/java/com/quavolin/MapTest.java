/*
 * Opens the map with location permitted and optionally gives a fix. It then waits for the ready
 * GoogleMap to carry six truck markers. With a fix, markers come nearest first and the camera
 * centres on the fix. Clicking an info window opens the truck's details, and the button recentres
 * the camera. Without a fix the first marker is the first truck of the id order, and the button
 * leaves the camera unset.
 */
package com.quavolin;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.quavolin.ui.HomeDetails;
import com.quavolin.ui.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trucks on the map, centred on the user; an info window opens the truck. */
public class MapTest extends AppTest {

    private Map screen;
    /**
     * A one-element array, so the getMapAsync lambda can store the map in a holder that is
     * effectively final.
     */
    private final GoogleMap[] map = new GoogleMap[1];

    /** Opens the map with location permitted (and a fix when given) and waits for the trucks' markers. */
    private SupportMapFragment open(double... fix) throws Exception {
        signIn("demo@quavolin.test", "demo1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen = Robolectric.buildActivity(Map.class).setup().get();
        // A fix is given as latitude then longitude; no values opens the map before any fix.
        if (fix.length > 0) {
            fix(fix[0], fix[1]);
        }
        runFor(2000);
        SupportMapFragment fragment = (SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(ready -> map[0] = ready);
        assertTrue(await(() -> map[0] != null && map[0].getMarkers().size() == 6));
        return fragment;
    }

    @Test
    public void aMarkerPerTruckCentredOnTheUserInfoWindowOpensDetailsButtonRecentres() throws Exception {
        SupportMapFragment fragment = open(29.30, 47.94);
        assertEquals(Arrays.asList("Sweet Spot", "Burger Bus", "Shawarma Corner", "Pizza Wheels", "Grill Garage", "Desert Brew"),
                map[0].getMarkers().stream().map(Marker::getTitle).collect(toList()));
        // Markers sit at the trucks' positions, not the user's: the nearest one is at 29.3030.
        assertEquals(29.3030, map[0].getMarkers().get(0).getPosition().latitude, 1e-9);
        CameraUpdate camera = map[0].getCamera();
        assertEquals(29.30, camera.target.latitude, 1e-9);
        assertEquals(47.94, camera.target.longitude, 1e-9);

        map[0].getMarkers().get(1).showInfoWindow();
        ViewGroup mapView = (ViewGroup) fragment.getView();
        // The info window's view is the map view's last child, and clicking it opens the truck
        // whose marker is shown: marker 1, Burger Bus, id 1.
        mapView.getChildAt(mapView.getChildCount() - 1).performClick();
        Intent details = started();
        assertEquals(HomeDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("TRUCK_ID"));

        screen.findViewById(R.id.imgFab).performClick();
        // A new camera object after the button shows the camera was set again, even though the
        // target is the same fix.
        assertNotSame(camera, map[0].getCamera());
        assertEquals(29.30, map[0].getCamera().target.latitude, 1e-9);
    }

    @Test
    public void beforeTheFirstFixTheTrucksStillShow() throws Exception {
        open();
        // Without a fix the first marker is the first truck in id order.
        assertEquals("Burger Bus", map[0].getMarkers().get(0).getTitle());
        screen.findViewById(R.id.imgFab).performClick();
        // The camera is never set, so recentring before the first fix leaves it null.
        assertNull(map[0].getCamera());
    }
}
