package com.quavolin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quavolin.model.LabelModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * All access goes through one shared preference file, PREF_FILE, opened fresh on every call and
 * dropped afterwards, so no method holds a preferences handle between calls.
 */
public class Pref {
    public static final String PREF_FILE = "FOOD_TRUCK_PREF";
    @Nullable
    private static SharedPreferences sharedPreferences = null;
    private static final String Pref_Key_NeverAskAgainForFineLocation = "NeverAskAgainForFineLocation";

    /* ***************************************************************************************************************************
     * Method for open Preferences. This method is used for getting preference instance and assigning to sharedPreferences.
     */
    public static void openPref(@NonNull Context context) {
        // Every other method calls this first because sharedPreferences is set back to null at the
        // end of each call.
        sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /* ***************************************************************************************************************************
     * Method for getting preference's value from key value pair (String). Use appropriate method for using other data types.
     */
    @Nullable
    public static String getValue(@NonNull Context context, String key, String value) {
        openPref(context);
        String ret = sharedPreferences.getString(key, value);
        // Clearing the static field after each read means any method that skips openPref first
        // will fail with a NullPointerException.
        sharedPreferences = null;
        return ret;
    }

    /* ***************************************************************************************************************************
     * Method for getting preference's value from key value pair (int). Use appropriate method for using other data types.
     */
    @Nullable
    public static int getValue(@NonNull Context context, String key, int value) {
        // Returns the stored int, or the given default when the key is absent. The @Nullable above
        // has no effect on a primitive return.
        openPref(context);
        int ret = sharedPreferences.getInt(key, value);
        sharedPreferences = null;
        return ret;
    }

    /* ***************************************************************************************************************************
     * Method for getting preference's value from key value pair (boolean). Use appropriate method for using other data types.
     */
    @Nullable
    public static boolean getValue(@NonNull Context context, String key, boolean value) {
        openPref(context);
        boolean ret = sharedPreferences.getBoolean(key, value);
        sharedPreferences = null;
        return ret;
    }


    /* ***************************************************************************************************************************
     * Method for setting preference's value from key value pair (String). Use appropriate method for using other data types.
     */
    public static void setValue(@NonNull Context context, String key, String value) {
        openPref(context);
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.commit();
        sharedPreferences = null;
    }

    /* ***************************************************************************************************************************
     * Method for setting preference's value from key value pair (int). Use appropriate method for using other data types.
     */
    public static void setValue(@NonNull Context context, String key, int value) {
        openPref(context);
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putInt(key, value);
        prefsPrivateEditor.commit();
        sharedPreferences = null;
    }

    /* ***************************************************************************************************************************
     * Method for setting preference's value from key value pair (boolean). Use appropriate method for using other data types.
     */
    public static void setValue(@NonNull Context context, String key, boolean value) {
        openPref(context);
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putBoolean(key, value);
        prefsPrivateEditor.commit();
        sharedPreferences = null;
    }

    /* ***************************************************************************************************************************
     * Method for setting Labels.
     */
    public static void setLabelValue(@NonNull Context context, String key, String value) {
        openPref(context);
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        // The value is written twice, once by the asynchronous apply and again by the synchronous
        // commit on the same editor. Either alone would store it.
        prefsPrivateEditor.putString(key, value).apply();
        prefsPrivateEditor.commit();
        sharedPreferences = null;
    }

    /* ***************************************************************************************************************************
     * Method for getting a label's value from the label map stored under the given key.
     */
    @Nullable
    public static String getLabelValue(@NonNull Context context, String key, String value, String labelKey) {
        // The key names a JSON object of label name to text. The value argument is the fallback
        // whenever that map is missing, unreadable or lacks an entry.
        openPref(context);
        Gson gson = new Gson();
        String hashMapString = sharedPreferences.getString(key, value);
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        String label = value;
        try {
            // Gson returns null for an empty string, so hashMap.get then throws
            // NullPointerException, which this catch does not handle. Only malformed JSON falls
            // back here.
            HashMap<String, String> hashMap = gson.fromJson(hashMapString, type);
            label = hashMap.get(labelKey);
        } catch (JsonSyntaxException e) {
            label = value;
        }
        // An empty label text is treated the same as a missing one. For example, a stored
        // {"ok":""} with value "OK" returns "OK".
        if (label == null || label.equals(""))
            label = value;
        sharedPreferences = null;
        return label;
    }

    @Nullable
    public static void updateLabels(@NonNull Context context, ArrayList<LabelModel.Result> mArrayList) {
        openPref(context);
        Gson gson = new Gson();
        // Both maps are read with an empty map as default, so a map never stored starts empty.
        String hashMapStringEn = sharedPreferences.getString(AppPreference.PREF_LABELS_ENGLISH, "{}");
        String hashMapStringAr = sharedPreferences.getString(AppPreference.PREF_LABELS_ARABIC, "{}");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> hashMapEn = gson.fromJson(hashMapStringEn, type);
        HashMap<String, String> hashMapAr = gson.fromJson(hashMapStringAr, type);
        // Entries from the server overwrite any existing entry with the same label name, and
        // labels not in the list are kept, so the stored maps only ever grow.
        for (int i = 0; i < mArrayList.size(); i++) {
            hashMapEn.put(mArrayList.get(i).getLabelname(), mArrayList.get(i).getLabelvaluesEN());
            hashMapAr.put(mArrayList.get(i).getLabelname(), mArrayList.get(i).getLabelvaluesAR());
        }
        String hashMapStrEn = gson.toJson(hashMapEn);
        // setLabelValue reopens and then clears sharedPreferences itself, so the static field is
        // already null when these calls return.
        setLabelValue(context, AppPreference.PREF_LABELS_ENGLISH, hashMapStrEn);
        String hashMapStrAr = gson.toJson(hashMapAr);
        setLabelValue(context, AppPreference.PREF_LABELS_ARABIC, hashMapStrAr);
        sharedPreferences = null;
    }

    public static void setNeverAskAgainForFineLocation(Context context, boolean isNeverAskAgain) {
        openPref(context);
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putBoolean(Pref_Key_NeverAskAgainForFineLocation, isNeverAskAgain);
        prefsPrivateEditor.commit();
        sharedPreferences = null;
    }

    /**
     * The neverAskAgain argument is ignored. The stored flag defaults to false when it has never
     * been set.
     */
    public static boolean isNeverAskAgainForFineLocation(Context context, boolean neverAskAgain) {
        openPref(context);
        boolean ret = sharedPreferences.getBoolean(Pref_Key_NeverAskAgainForFineLocation, false);
        sharedPreferences = null;
        return ret;
    }
}
