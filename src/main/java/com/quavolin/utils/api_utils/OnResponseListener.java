/*
 * Callback receiving a raw response body and the caller's api_code.
 */
package com.quavolin.utils.api_utils;

public interface OnResponseListener {
    public void onResponse(String response, int api_code);
}
