package com.quavolin.utils;

import android.util.Log;

/**
 * Debug and error logging for the whole app through android.util.Log.
 */
public class LogUtils {

    /* ***************************************************************************************************************************
     * Method for debug logs. The message is written with String.valueOf, so a null message is logged as "null".
     */
    public static void LOGD(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /* ***************************************************************************************************************************
     * Method for error logs.
     */
    public static void LOGE(String tag, String message) {
        // As in LOGD, a null message is written as "null".
        Log.e(tag, String.valueOf(message));
    }
}
