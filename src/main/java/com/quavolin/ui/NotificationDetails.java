/*
 * Shows one notification's title and message from the starting intent and, when the extras mark it
 * unread, posts an update to the server. A code 1 reply sets isChange and stores the notification
 * count from the reply in preferences. On back, isChange picks the result: RESULT_OK with the ID
 * and IS_READ "1" so the caller can mark the notification read, otherwise RESULT_CANCELED.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.R;
import com.quavolin.databinding.NotificationDetailsBinding;
import com.quavolin.model.UpdateNotificationModel;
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

public class NotificationDetails extends AppCompatActivity implements OnResponseListener
{
    NotificationDetailsBinding mBinding;
    Activity mActivity;

    ApiUtils apiUtils;
    Bundle mBundle;

    /**
     * These default to "" and keep that value when the intent has no extras, in which case no
     * update request is sent.
     */
    private String mId = "";
    private String mIsRead = "";
    private String mTitle = "";
    private String mMessage = "";
    /**
     * Set only when the server answers code 1; onBackPressed reads it to choose the result.
     */
    boolean isChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.notification_details);
        apiUtils = new ApiUtils(this);

        mBundle = getIntent().getExtras(); // GET DATA

        mBinding.mToolbar.imgMenu.setImageResource(R.drawable.ic_back);

        if (mBundle != null)
        {
            mId = mBundle.getString("ID");
            mIsRead = mBundle.getString("IS_READ");
            mTitle = mBundle.getString("TITLE");
            mMessage = mBundle.getString("MESSAGE");
        }

        // Only an IS_READ of exactly "0" triggers the POST; any other value shows the content
        // without contacting the server.
        if (mIsRead.equals("0"))
        {
            // SET API URL
            String mUrl = Config.UPDATE_NOTIFICATION + "?date=" + System.currentTimeMillis()
                    + "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "")
                    + "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "")
                    + "&notification_id=" + mId;

            // The logged URL masks the token value up to the next &, while the request itself uses
            // the full URL.
            LogUtils.LOGD("UPDATE_NOTIFICATION URL ==>", ApiUtils.encodeUrl(mUrl).replaceAll("token=[^&]*", "token=***"));

            // CALL API
            apiUtils.callApi(mActivity, Request.Method.POST, ApiUtils.encodeUrl(mUrl), AppConstants.API_CODE.UPDATE_NOTIFICATION);
        }

        // SET DATA
        mBinding.txtTitle.setText(mTitle);
        // Newlines become <br> before HTML parsing, because HTML rendering folds a plain newline
        // into a space; "Hi\nThere" then shows on two lines.
        mBinding.txtDescription.setText(ViewUtills.fromHtml(mMessage.replaceAll("\n", "<br>")));

        // BACK PRESS
        mBinding.mToolbar.imgMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResponse(String mResponse, int api_code)
    {
        if (mResponse != null && !mResponse.equals(""))
        {
            try
            {
                Gson mGson = new Gson();
                Type mType = new TypeToken<Collection<UpdateNotificationModel>>()
                {
                }.getType();
                // The reply is read as a JSON array of UpdateNotificationModel, and only the first
                // element's code and its first result entry are used.
                ArrayList<UpdateNotificationModel> mainArray = mGson.fromJson(mResponse, mType);

                int code = mainArray.get(0).getCode();
                if (code == 1)
                {
                    isChange = true;

                    // The count is saved only when the first result has an isRead value, and the
                    // value saved is whatever count the server returned.
                    if (mainArray.get(0).getResult().get(0).getIsRead() != null)
                    {
                        Pref.setValue(mActivity, AppPreference.PREF_NOTIFICATION_COUNT,
                                mainArray.get(0).getResult().get(0).getNotificationCount());
                    }
                }
                else if (code == 0)
                {
                    ViewUtills.showToast(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.fails),
                                    "fails_to_submit"), Toast.LENGTH_SHORT);
                }
                else if (code == -1)
                {
                    ViewUtills.alertDialog(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.something_went_wrong_please_login_again),
                                    "something_went_wrong"));
                }
                else if (code == -2)
                {
                    ViewUtills.showToast(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.can_not_connect_server),
                                    "cannot_connect_to_server"), Toast.LENGTH_SHORT);
                }
                else if (code == -3)
                {
                    ViewUtills.alertDialog(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.account_inactive),
                                    "account_is_inactive"));
                }
            }
            catch (Exception e)
            {
                // Any failure, such as an empty array or a body that does not parse, is only
                // printed, and isChange keeps whatever value it had reached.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // The ID extra lets the caller find which notification to mark as read.
        if (isChange)
        {
            Intent i = new Intent();
            i.putExtra("ID", mId);
            i.putExtra("IS_READ", "1");
            setResult(RESULT_OK, i);
            finish();
        }
        else
        {
            Intent i = new Intent();
            setResult(RESULT_CANCELED, i);
            finish();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Labels are applied again on each resume.
        setLabels();
    }

    private void setLabels()
    {
        mBinding.mToolbar.txtTitle.setText(ViewUtills.setLabel(mActivity, getString(R.string.details), "details"));
    }
}
