/*
 * Lazy, process-wide holder for a single Volley RequestQueue: getInstance creates the holder on
 * first use, and addToRequestQueue creates the queue on first use and then sends every request
 * into it.
 */
package com.quavolin.utils.api_utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue of the app, made from the application context so it outlives the activities.
 */
public class FoodTruckSingleton {
    private static FoodTruckSingleton mInstance;
    private RequestQueue mRequestQueue;
    private Context mContext;

    private FoodTruckSingleton(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * synchronized keeps two threads from each creating an instance; only the first caller's
     * context is used.
     */
    public static synchronized FoodTruckSingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FoodTruckSingleton(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // Created on first call and reused for every later request.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
