/*
 * Splash screen that applies the stored language, fetches the label list from the server and then
 * opens the next screen. onCreate sends the request with the last stored server time, and the
 * reply reaches onResponse. On a first run onResponse stores the labels as whole English and
 * Arabic maps; otherwise it passes them to Pref.updateLabels. The server time read at start-up
 * stays in mServerTime and picks between those two paths, even after onResponse saves a new one.
 * Each path that leaves the screen goes through open, which picks the next activity from the login
 * flag.
 */
package com.quavolin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.model.LabelModel;
import com.quavolin.ui.SearchSelection;
import com.quavolin.ui.SelectLanguage;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * This is the splash screen shown when the application starts up.
 *
 */
public class Splash extends AppCompatActivity implements OnResponseListener {

    //Duration of wait
    private static int SPLASH_TIMEOUT_INTERVAL = 2000;
    Activity mActivity;
    ApiUtils apiUtils;
    /**
     * Holds the server time read at start-up; an empty string is taken as a first run with no
     * labels stored.
     */
    String mServerTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        mActivity = this;
        apiUtils = new ApiUtils(this);

        // Any stored value that is neither ENGLISH nor ARABIC falls to the last branch, which sets
        // English and also saves ENGLISH so later reads take the first branch.
        if (Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) == AppConstants.LANGUAGE.ENGLISH) {
            ViewUtills.setLanguage(mActivity, "en");
        } else if (Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) == AppConstants.LANGUAGE.ARABIC) {
            ViewUtills.setLanguage(mActivity, "ar");
        } else {
            ViewUtills.setLanguage(mActivity, "en");
            Pref.setValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, AppConstants.LANGUAGE.ENGLISH);
        }

        mServerTime = Pref.getValue(mActivity, AppPreference.PREF_SERVER_TIME, "");
        LogUtils.LOGD("SERVER_TIME", "::" + Pref.getValue(mActivity, AppPreference.PREF_SERVER_TIME, ""));

        // The date parameter carries the current time in milliseconds, so each request URL
        // differs; updated_datetime is the stored server time, empty on first run.
        String mUrl = Config.LABEL_LIST + "?date=" + System.currentTimeMillis() + "&updated_datetime=" + mServerTime;
        LogUtils.LOGD("LABEL_LIST ==>", ApiUtils.encodeUrl(mUrl));
        // The reply comes back through onResponse with the LABEL_LIST code, and this screen only
        // navigates away from there.
        apiUtils.callSwipeApi(mActivity, Request.Method.GET, ApiUtils.encodeUrl(mUrl), AppConstants.API_CODE.LABEL_LIST);
    }

    /**
     * Opens SearchSelection when the stored login flag is 1 and SelectLanguage otherwise; finish
     * removes the splash so Back does not return to it.
     */
    private void open() {
        if (Pref.getValue(mActivity, AppPreference.PREF_IS_LOGIN, 0) == 1) {
            Intent intent = new Intent(mActivity, SearchSelection.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(mActivity, SelectLanguage.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onResponse(String mResponse, int api_code) {
        // A null or empty response does nothing, so the splash stays up with no navigation.
        if (mResponse != null) {
            try {
                if (!mResponse.equals("")) {
                    Gson gson = new Gson();
                    Type collectionType = new TypeToken<Collection<LabelModel>>() {
                    }.getType();
                    ArrayList<LabelModel> mainArray = gson.fromJson(mResponse, collectionType);
                    // Only the first element of the parsed array is read. Its code picks the
                    // branch: 1 stores labels and opens at once, 0 waits SPLASH_TIMEOUT_INTERVAL
                    // (2000 ms) and then opens, -2 shows a toast and stays, and any other code
                    // does nothing.
                    int mStatusCode = mainArray.get(0).getCode();

                    if (mStatusCode == 1) {
                        // The new server time is saved here, but mServerTime still holds the
                        // start-up value, so the check below still sees a first run.
                        Pref.setValue(mActivity, AppPreference.PREF_SERVER_TIME, mainArray.get(0).getLastModified());
                        ArrayList<LabelModel.Result> labelList = mainArray.get(0).getResult();

                        if (mServerTime.equals("")) {
                            HashMap<String, String> mLabelsHashMapEnglish = new HashMap<>();
                            HashMap<String, String> mLabelsHashMapArabic = new HashMap<>();
                            if (labelList != null && labelList.size() > 0) {
                                for (int i = 0; i < labelList.size(); i++) {
                                    // Each label name maps to its English and its Arabic text; a
                                    // repeated name keeps the last value put.
                                    mLabelsHashMapEnglish.put(labelList.get(i).getLabelname(), labelList.get(i).getLabelvaluesEN());
                                    mLabelsHashMapArabic.put(labelList.get(i).getLabelname(), labelList.get(i).getLabelvaluesAR());
                                }
                                String hashMapString = gson.toJson(mLabelsHashMapEnglish);
                                Pref.setLabelValue(mActivity, AppPreference.PREF_LABELS_ENGLISH, hashMapString);

                                hashMapString = gson.toJson(mLabelsHashMapArabic);
                                Pref.setLabelValue(mActivity, AppPreference.PREF_LABELS_ARABIC, hashMapString);
                            }
                        } else if (labelList != null && labelList.size() > 0) {
                            Pref.updateLabels(mActivity, labelList);
                        }
                        open();
                    } else if (mStatusCode == 0) {
                        // The wait runs on a separate thread so the UI thread is not blocked, and
                        // open runs in finally, so an interrupted sleep still moves on.
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    Thread.sleep(SPLASH_TIMEOUT_INTERVAL);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } finally {
                                    //Start the next activity
                                    open();
                                }
                            }
                        }).start(); //Start our wait as a new thread
                    } else if (mStatusCode == -2) {
                        ViewUtills.showToast(mActivity, getString(R.string.can_not_connect_server), Toast.LENGTH_SHORT);
                    }
                }
            } catch (Exception e) {
                // Any parse or lookup failure, such as non-JSON text or an empty array at get(0),
                // still reaches open.
                e.printStackTrace();
                // labels fall back to the app's own texts
                open();
            }
        }
    }
}
