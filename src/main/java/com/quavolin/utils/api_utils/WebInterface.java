/*
 * Reports whether the device has a connected network by asking the system connectivity service for
 * its active network.
 */
package com.quavolin.utils.api_utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WebInterface {

    /* *******************************************************************************************************
     Method to check that the device has a connected network
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as having no active network, so the check answers
        // false instead of throwing.
        NetworkInfo mNetworkInfo = mConnectivityManager == null ? null : mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null && mNetworkInfo.isConnected();
    }
}
