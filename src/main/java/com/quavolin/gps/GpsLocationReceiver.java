/*
 * Turns the in-app location broadcasts sent by MyGpsService back into Location objects and hands
 * each one to the listener given to the constructor. Register it with the filter from
 * getIntentFilterGpsLocation so that only the location action reaches onReceive.
 */
package com.quavolin.gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;

import com.quavolin.utils.AppConstants;

/**
 * Receives the location broadcast that MyGpsService sends and passes it on to a single listener.
 * The service sends it with the same action and extra key from AppConstants.
 */
public class GpsLocationReceiver extends BroadcastReceiver {

    /**
     * Public and nullable; while it is null, matching broadcasts are read but dropped.
     */
    public GpsLocationReceiverListener gpsLocationReceiverListener = null;

    public GpsLocationReceiver(GpsLocationReceiverListener gpsLocationReceiverListener) {
        this.gpsLocationReceiverListener = gpsLocationReceiverListener;
    }

    public interface GpsLocationReceiverListener {
        public void onGpsLocationChangedCallBack(Location location);
    }

    /**
     * Matches only the location action, which is the same one MyGpsService puts on its broadcast
     * intent.
     */
    public static IntentFilter getIntentFilterGpsLocation() {
        return new IntentFilter(AppConstants.GPS_ACTION.ACTION_LOCATION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared case-insensitively, and an intent without extras is ignored
        // before any lookup.
        if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(AppConstants.GPS_ACTION.ACTION_LOCATION) && intent.getExtras() != null) {
            Bundle paramsBundle = intent.getExtras();
            String paramsLocationStr = paramsBundle.getString(AppConstants.GPS_CONSTANTS.KEY_LOCATION_CHANGED);
            if (paramsLocationStr != null) {
                if (gpsLocationReceiverListener != null) {
                    // Reverses AppConstants.convertLocationToString from MyGpsService, so the two
                    // conversions must stay in step.
                    Location location = AppConstants.convertStringToLocation(paramsLocationStr);
                    gpsLocationReceiverListener.onGpsLocationChangedCallBack(location);
                }
            }


        }
    }
}
