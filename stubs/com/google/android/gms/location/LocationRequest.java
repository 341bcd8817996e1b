// Stand-in for Google Play services' LocationRequest: how often a listener wants fixes.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    /**
     * Default 0, not the real one hour.
     */
    long interval;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** Only one client reads the GPS provider here, so fixes never come faster than the interval. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    /** Every request is served by the GPS provider. */
    public LocationRequest setPriority(int priority) {
        return this;
    }
}
