/*
 * Sends string requests through the queue held by FoodTruckSingleton and hands each response body,
 * tagged with the caller's api_code, to the OnResponseListener given to the constructor. callApi
 * and callSwipeApi differ only in the progress dialog calls: callApi calls ViewUtills.showDialog
 * with false before sending and with true in both callbacks. No request is built while
 * WebInterface.isOnline is false; an alert is shown instead. Both static helpers are independent
 * of any instance.
 */
package com.quavolin.utils.api_utils;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.quavolin.R;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.ViewUtills;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class ApiUtils {
    /**
     * One listener serves every call made on this instance; the api_code passed back is how it
     * tells the responses apart.
     */
    OnResponseListener mResponseListener;

    public ApiUtils(OnResponseListener mResponseListener) {
        this.mResponseListener = mResponseListener;
    }

    /* *******************************************************************************************************
     Method to call API and get data in response
     */
    public void callApi(final Activity mActivity, int method, String mUrl, final int api_code) {
        if (WebInterface.isOnline(mActivity)) {
            RequestQueue mRequestQueue = FoodTruckSingleton.getInstance(mActivity).getRequestQueue();
            // The queue is started before the request is added, so the request can be dispatched
            // even if nothing else has started the shared queue.
            mRequestQueue.start();
            ViewUtills.showDialog(mActivity, false);
            // execute the request
            StringRequest stringRequest = new StringRequest(method, mUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    ViewUtills.showDialog(mActivity, true);
                    // pass the response to the listener together with the api code
                    LogUtils.LOGD("RESPONSE :: ApiUtils", response);
                    // This is the only path to the listener. A failed request never calls it, so
                    // the caller gets no callback when a request fails.
                    mResponseListener.onResponse(response, api_code);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ViewUtills.showDialog(mActivity, true);
                    // Only three Volley error types produce a message. Any other error, such as a
                    // parse or authentication failure, closes the dialog and shows nothing.
                    if (error instanceof NoConnectionError) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, mActivity.getString(R.string.no_internet_connection), "no_internet_connection"), Toast.LENGTH_SHORT);
                    } else if (error instanceof TimeoutError) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, mActivity.getString(R.string.internet_is_slow_try_again), "internet_is_to_slow"), Toast.LENGTH_SHORT);
                    } else if (error instanceof ServerError) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, mActivity.getString(R.string.please_try_again), "please_try_agains"), Toast.LENGTH_SHORT);
                    }
                }
            });
            // 15000 ms timeout with 0 retries: a server that does not answer within 15 seconds
            // gives a TimeoutError once, and the request is not sent again. The backoff multiplier
            // has no effect without retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding request to request queue
            FoodTruckSingleton.getInstance(mActivity).addToRequestQueue(stringRequest);
        } else {
            // Each text goes through ViewUtills.setLabel with the string resource as the default
            // and the label key as it stands.
            ViewUtills.showAlert(mActivity, ViewUtills.setLabel(mActivity, mActivity.getString(R.string.title_internet), "internet_connection"), ViewUtills.setLabel(mActivity, mActivity.getString(R.string.check_internet_connection), "please_check_internet_connection"), ViewUtills.setLabel(mActivity, mActivity.getString(R.string.ok), "ok"));
        }
    }

    /* *******************************************************************************************************
    Method to call API and get data in response, without showing the progress dialog
    */
    public void callSwipeApi(final Activity mActivity, int method, String mUrl, final int api_code) {
        if (WebInterface.isOnline(mActivity)) {
            RequestQueue mRequestQueue = FoodTruckSingleton.getInstance(mActivity).getRequestQueue();
            mRequestQueue.start();
            // execute the request
            StringRequest stringRequest = new StringRequest(method, mUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // pass the response to the listener together with the api code
                    LogUtils.LOGD("RESPONSE :: ApiUtils", response);
                    mResponseListener.onResponse(response, api_code);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (error instanceof NoConnectionError) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, mActivity.getString(R.string.no_internet_connection), "no_internet_connection"), Toast.LENGTH_SHORT);
                    } else if (error instanceof TimeoutError) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, mActivity.getString(R.string.internet_is_slow_try_again), "internet_is_to_slow"), Toast.LENGTH_SHORT);
                    } else if (error instanceof ServerError) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, mActivity.getString(R.string.please_try_again), "please_try_agains"), Toast.LENGTH_SHORT);
                    }
                }
            });
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding request to request queue
            FoodTruckSingleton.getInstance(mActivity).addToRequestQueue(stringRequest);
        } else {
            ViewUtills.showAlert(mActivity, ViewUtills.setLabel(mActivity, mActivity.getString(R.string.title_internet), "internet_connection"), ViewUtills.setLabel(mActivity, mActivity.getString(R.string.check_internet_connection), "please_check_internet_connection"), ViewUtills.setLabel(mActivity, mActivity.getString(R.string.ok), "ok"));
        }
    }

    /* **************************************************************************************************************
    Method for Encoding URL
     */
    public static String encodeUrl(String mString) {
        // Stays null if the input is not a valid URL or the URI cannot be built, so callers must
        // expect a null result.
        String mEncodedUrl = null;
        try {
            URL mUrl = new URL(mString);
            // Building the URI from its parts makes the multi-argument URI constructor quote
            // illegal characters, such as spaces, in the path and query. The URL is then rebuilt
            // from that encoded form, with non-ASCII text (Arabic) percent-encoded as UTF-8 too.
            URI mUri = new URI(mUrl.getProtocol(), mUrl.getUserInfo(), mUrl.getHost(), mUrl.getPort(), mUrl.getPath(), mUrl.getQuery(), mUrl.getRef());
            mUrl = new URL(mUri.toASCIIString());
            mEncodedUrl = mUrl.toString();
        } catch (MalformedURLException mE) {
            mE.printStackTrace();
        } catch (URISyntaxException mE) {
            mE.printStackTrace();
        }
        return mEncodedUrl;
    }

    /* **************************************************************************************************************
       Method to remove NULL Value
     */
    public static String checkNull(String key) {
        // Both null and the text "null" in any case become an empty string, and anything else is
        // returned unchanged: "NULL" gives "", and "abc" gives "abc".
        if (key != null) {
            if (key.equalsIgnoreCase("null"))
                key = "";
        } else
            key = "";

        return key;
    }
}
