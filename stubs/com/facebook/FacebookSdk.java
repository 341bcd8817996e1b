// Stand-in for the Facebook SDK's FacebookSdk: the login stand-in needs no setup, so initializing does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
