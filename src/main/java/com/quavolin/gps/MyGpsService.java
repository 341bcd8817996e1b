/*
 * Runs a started and bound Android service that connects a Google Play services location client
 * and streams fused location fixes. onCreate builds the client and a balanced-power request,
 * onStartCommand or startLocationUpdates connects it, and onConnected starts the updates. Each fix
 * goes to the bound activity's listener when one is attached, and it is also broadcast as a string
 * extra inside the app's package for GpsLocationReceiver. An activity binds, gets the service
 * through MyBinder, then calls sendActivityCallBack, which checks location settings and requests
 * updates again with a high-accuracy request. onUnbind clears what the activity supplied.
 */
package com.quavolin.gps;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.PermissionUtils;

public class MyGpsService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /* For Location Settings*/
    public static final int REQUEST_CHECK_SETTINGS = 0x1;
    /* For Location Settings*/
    LocationSettingsRequest.Builder builderLocationSettingsRequest;
    /*   For Services   */
    Handler mHandler = new Handler();
    public String userID;
    /**
     * Set by sendActivityCallBack and cleared by onUnbind. While both mContext and mView are
     * non-null, starting and stopping updates go through PermissionUtils, and mContext hosts the
     * settings dialog.
     */
    Activity mContext;
    View mView;
    // Define an object that holds accuracy and frequency parameters
    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    protected static final int PLAY_SERVICES_RESOLUTION_REQUEST = 2;
    /**
     * Called directly with each fix, in addition to the broadcast.
     */
    GpsLocationReceiver.GpsLocationReceiverListener gpsLocationReceiverListener = null;
    String TAG = MyGpsService.class.getSimpleName();
    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    private static final long INTERVAL = 1000 * 10;

    /**
     * The fastest rate for active location updates. Updates will never be more frequent than this value.
     */
    private static final long FASTEST_INTERVAL = 1000 * 5;
    /**
     * One binder per service instance, returned from every onBind.
     */
    private IBinder mBinder;

    public MyGpsService() {
        mBinder = new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.LOGE(TAG, "onCreate Service");

        // Built here but not connected; onStartCommand or startLocationUpdates calls connect.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        mLocationRequest = new LocationRequest();
        // INTERVAL is 10 000 ms and FASTEST_INTERVAL is 5 000 ms, so fixes aim for about every 10
        // s and never come faster than every 5 s.
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.LOGE(TAG, "onStartCommand Service");
        // On a repeated start the client is already connected, so updates are requested at once;
        // otherwise onConnected requests them when the connect finishes.
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        } else {
            mGoogleApiClient.connect();
        }
        // After killing the service, the system may recreate it and call this method with a null
        // intent; the intent is not read here.
        return Service.START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        LogUtils.LOGE(TAG, "onBind Service");
        return mBinder;
    }

    /**
     * The last bound activity has gone: its view and listener are dropped, and the next one to bind
     * hands in its own through sendActivityCallBack.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        mContext = null;
        gpsLocationReceiverListener = null;
        mView = null;
        // Returning true makes the system call onRebind, not onBind, the next time a client binds.
        return true;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LogUtils.LOGE(TAG, "onConnected");
        LogUtils.LOGD(TAG, "onConnected - isConnected ...............: " + mGoogleApiClient.isConnected());
        // Every connect that completes leads here, including the connects started by
        // startLocationUpdates and onStartCommand.
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only the cause code is logged; no request is made here.
        LogUtils.LOGE(TAG, "onConnectionSuspended: " + i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        LogUtils.LOGE(TAG, "onConnectionFailed");
        LogUtils.LOGD(TAG, "Connection failed: " + connectionResult.toString());

    }


    /**
     * Requests updates only while the client is connected; otherwise it starts a connect, and
     * onConnected calls back here. A repeat request with this same listener replaces the earlier
     * one, so the newest mLocationRequest is the one that applies.
     */
    public void startLocationUpdates() {
        if (mGoogleApiClient.isConnected()) {
            LogUtils.LOGE(TAG, "startLocationUpdates");

            if (mView != null && mContext != null) {
                // With an activity and a view present, the request is made only when the
                // permission check returns true.
                if (PermissionUtils.checkLocationPermissions(mContext, mView)) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                    LogUtils.LOGD(TAG, "Location update started ..............: ");
                }
            } else {
                // With no activity attached, the request is tried directly, and any exception,
                // such as a SecurityException when location permission is missing, is printed and
                // no updates start.
                try {
                    LogUtils.LOGD(TAG, "Location update started ..............: ");
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are dropped, with no callback and no broadcast.
        if (location != null) {
            LogUtils.LOGE("GPSservice", "getLatitude() : " + location.getLatitude() + " getLongitude: " + location.getLongitude());
            if (gpsLocationReceiverListener != null) {
                // The listener is called only while an activity is still attached.
                if (mContext != null) {
                    gpsLocationReceiverListener.onGpsLocationChangedCallBack(location);
                }
            }

            Intent intent = new Intent(AppConstants.GPS_ACTION.ACTION_LOCATION);
            // Limits delivery to receivers in this app's own package.
            intent.setPackage(getPackageName());

            // The fix travels as a string; GpsLocationReceiver rebuilds it with
            // AppConstants.convertStringToLocation.
            intent.putExtra(AppConstants.GPS_CONSTANTS.KEY_LOCATION_CHANGED, AppConstants.convertLocationToString(location));

            sendBroadcast(intent);
        }
    }

    /**
     * After this disconnect, any later startLocationUpdates call connects the client again.
     */
    public void setDisconnectLocationListener() {
        LogUtils.LOGE(TAG, "setUpOnStop");
        LogUtils.LOGD(TAG, "onStop fired ..............");
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        LogUtils.LOGD(TAG, "isConnected ...............: " + mGoogleApiClient.isConnected());
    }

    /**
     * Mirrors startLocationUpdates, including the permission check when an activity is attached,
     * and does nothing while the client is disconnected.
     */
    protected void stopLocationUpdates() {
        if (mGoogleApiClient.isConnected()) {
            LogUtils.LOGE(TAG, "stopLocationUpdates");
            if (mView != null && mContext != null) {
                if (PermissionUtils.checkLocationPermissions(mContext, mView)) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                    LogUtils.LOGD(TAG, "Location update stopped .......................");
                }
            } else {
                LogUtils.LOGD(TAG, "Location update stopped .......................");
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
        }
    }

    /**
     * Uses a {@link com.google.android.gms.location.LocationSettingsRequest.Builder} to build
     * a {@link com.google.android.gms.location.LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    public void createLocationSettingsRequest() {
        LogUtils.LOGE(TAG, "createLocationSettingsRequest");
        // Replaces the balanced-power request built in onCreate, so later calls to
        // startLocationUpdates ask for high accuracy.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        builderLocationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // Marks location as required by the app, which changes how the settings dialog is worded.
        builderLocationSettingsRequest.setAlwaysShow(true);
        // The check is asynchronous, and its outcome arrives later in onResult.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builderLocationSettingsRequest.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            LogUtils.LOGE(TAG, "REQUEST_CHECK_SETTINGS");
                            // Shows the dialog on the activity passed to sendActivityCallBack, and
                            // the answer comes back to that activity with REQUEST_CHECK_SETTINGS.
                            status.startResolutionForResult(
                                    mContext,
                                    REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.


                        break;
                }
            }
        });
    }

    /**
     * The view tested here is the argument, which shadows the field, while mContext still comes
     * from the field. Returns null when the client is not connected, when the permission check
     * fails, or when the provider has no last fix.
     */
    public Location getLastKnownLocation(View mView) {
        LogUtils.LOGE(TAG, "getLastKnownLocation");
        Location location = null;
        if (mView != null && mContext != null) {

            if (PermissionUtils.checkLocationPermissions(mContext, mView) && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }

        } else {
            try {
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return location;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are removed first, while the client is still connected, because
        // stopLocationUpdates does nothing after a disconnect; the disconnect then runs 400 ms
        // later on mHandler.
        stopLocationUpdates();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.LOGE(TAG, "onDestroy Service");
                setDisconnectLocationListener();
            }
        }, 400);

    }

    /**
     * Call this after binding; each call replaces the stored activity, listener and view. The
     * settings check runs first because it swaps in the high-accuracy request that
     * startLocationUpdates then registers.
     */
    public void sendActivityCallBack(Activity context, GpsLocationReceiver.GpsLocationReceiverListener gpsLocationReceiverListener, View view) {
        LogUtils.LOGE(TAG, "sendActivityCallBack Service");
        this.mContext = context;
        this.gpsLocationReceiverListener = gpsLocationReceiverListener;
        mView = view;

        createLocationSettingsRequest();
        startLocationUpdates();
    }

    public class MyBinder extends Binder {
        public MyGpsService getService() {
            // Returns the running service itself, so a client bound in the same process calls its
            // methods directly.
            return MyGpsService.this;
        }
    }

}
