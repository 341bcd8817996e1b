// Stand-in for Google Play services' FusedLocationProviderApi: last fix and updates from the platform LocationManager's GPS provider.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    public Location getLastLocation(GoogleApiClient client) {
        // Only the GPS provider's last fix is read, so a fix from another provider gives null
        // here.
        return LocationServices.locationManager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /** A listener asking again replaces its earlier request. */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        android.location.LocationListener platformListener = listener::onLocationChanged;
        LocationServices.locationManager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, platformListener, Looper.getMainLooper());
        listeners.put(listener, platformListener);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener platformListener = listeners.remove(listener);
        if (platformListener != null) {
            LocationServices.locationManager(client).removeUpdates(platformListener);
        }
    }
}
