package com.quavolin.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Runtime permission checks for the screens that need location.
 */
public class PermissionUtils {
    // Home and Map handle this request code in onRequestPermissionsResult.
    public static final int REQUEST_LOCATION = 1002;

    /* ***************************************************************************************************************************
     * Returns true when fine location is granted. Otherwise asks for it with REQUEST_LOCATION and returns false; the
     * answer arrives in the activity's onRequestPermissionsResult.
     */
    public static boolean checkLocationPermissions(Activity activity, View view) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous, so false means "not yet". The caller acts on the answer in
        // onRequestPermissionsResult, where BaseDrawerActivity starts location updates.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        return false;
    }
}
