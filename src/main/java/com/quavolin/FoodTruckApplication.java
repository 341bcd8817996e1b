package com.quavolin;

import android.app.Application;

import com.quavolin.utils.LogUtils;

/**
 * Application subclass that records itself in a static field for process-wide access.
 */
public class FoodTruckApplication extends Application {

    private static final String LOG_TAG = FoodTruckApplication.class.getSimpleName();

    /** Application's instance. */
    private static FoodTruckApplication mInstance;

    @Override
    public void onCreate() {
        LogUtils.LOGD(LOG_TAG, "FoodTruckApplication.onCreate - Initializing application...");

        // Notice that Application.onCreate() is called before any other class in *this* application.
        // However, if this app has another process running (for instance, with name ".other"), then
        // the following initialization will be performed *twice*, one for each process.
        // Therefore, make sure you set this up properly on the AndroidManifest.xml file.
        super.onCreate();

        // Set only after super.onCreate(), so getInstance() returns null until the platform has
        // created this object in the current process.
        mInstance = this;
        LogUtils.LOGD(LOG_TAG, "FoodTruckApplication.onCreate - SnapsellApplication initialized OK");
    }

    /**
     * Get an instance of this application
     */
    public static synchronized FoodTruckApplication getInstance() {
        return mInstance;
    }
}
