/*
 * Collects a name, email and message and sends them to the feedback endpoint. onCreate prefills
 * name and email from stored preferences and keeps a remaining-characters counter under the
 * message. It also wires the submit button, which only sends a POST after validate passes. The
 * reply comes back through onResponse, which parses the status code and either confirms and closes
 * the screen or shows a matching message. onResume also clears the shared AppConstants.mCMS field
 * that CMS sets.
 */
package com.quavolin.ui.navigation_drawer;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.R;
import com.quavolin.databinding.FeedbackBinding;
import com.quavolin.model.CMSModel;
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

/**
 * <h1>To send feedback<h1/>
 */
public class Feedback extends BaseDrawerActivity implements OnResponseListener{

    Activity mActivity;
    FeedbackBinding mBinding;
    /**
     * Used only for the counter display; nothing in this class stops typing past it.
     */
    private static final  int MAX_LIMIT=180;

    ApiUtils apiUtils;

    @Override
    public View getContentLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.feedback, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = Feedback.this;
        apiUtils=new ApiUtils(Feedback.this);

        // Each field is filled only when a stored value exists, so an empty preference leaves the
        // field as inflated.
        if(!Pref.getValue(mActivity,AppPreference.PREF_EMAIL,"").equals("")){
            mBinding.etEmail.setText(Pref.getValue(mActivity,AppPreference.PREF_EMAIL,""));
        }
        if(!Pref.getValue(mActivity,AppPreference.PREF_NAME,"").equals("")){
            mBinding.etUser.setText(Pref.getValue(mActivity,AppPreference.PREF_NAME,""));
        }

        mBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts down from 180, so 45 typed characters show 135; past the limit the value
                // goes negative, and 200 characters show -20.
                int restCount = MAX_LIMIT - editable.length();
                mBinding.lblLimit.setText(String.valueOf(restCount));
            }
        });


        mBinding.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(validate()){
                    String mToken = Pref.getValue(mActivity,AppPreference.PREF_TOKEN,"");
                    // Name, email and message are trimmed and each encoded as a query value.
                    String mUrl = Config.FEEDBACK + "?date="+System.currentTimeMillis()+"&user_id="+Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "")
                    +"&token="+mToken+"&name="+Uri.encode(mBinding.etUser.getText().toString().trim())+"&email="+Uri.encode(mBinding.etEmail.getText().toString().trim())
                    +"&message="+Uri.encode(mBinding.etMessage.getText().toString().trim());

                    // The session token is masked in the log output
                    LogUtils.LOGD("FEEDBACK URL ==>",mUrl.replace("&token=" + mToken, "&token=***"));
                    // The URL is not passed through ApiUtils.encodeUrl here, because the values
                    // were already encoded one by one above; the reply reaches onResponse with
                    // API_CODE.FEEDBACK.
                    apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.FEEDBACK);
                }

            }
        });


    }

    /**
     * Checks, in order, that the name is present, that the email is present, that the email is
     * well formed, and that the message is present. It stops at the first failure, gives that
     * field focus, shows its toast and returns false. The email is checked untrimmed, so leading
     * or trailing spaces reach checkEmail, while the value sent is trimmed.
     */
    private boolean validate()
    {
        boolean flag=false;
        // The name and message are checked trimmed, as they are sent.
        if(TextUtils.isEmpty(mBinding.etUser.getText().toString().trim()))
        {
            mBinding.etUser.requestFocus();
            ViewUtills.showToast(mActivity,ViewUtills.setLabel(mActivity,getString(R.string.please_enter_name),"please_enter_name"), Toast.LENGTH_SHORT);
        }
        else if(TextUtils.isEmpty(mBinding.etEmail.getText().toString()))
        {
            mBinding.etEmail.requestFocus();
            ViewUtills.showToast(mActivity,ViewUtills.setLabel(mActivity,getString(R.string.please_enter_email),"please_enter_email"), Toast.LENGTH_SHORT);
        }
        else if(!ViewUtills.checkEmail(mBinding.etEmail.getText().toString()))
        {
            mBinding.etEmail.requestFocus();
            ViewUtills.showToast(mActivity,ViewUtills.setLabel(mActivity,getString(R.string.please_enter_valid_email),"please_enter_valid_email"), Toast.LENGTH_SHORT);
        }
        else if(TextUtils.isEmpty(mBinding.etMessage.getText().toString().trim()))
        {
            mBinding.etMessage.requestFocus();
            ViewUtills.showToast(mActivity,ViewUtills.setLabel(mActivity,getString(R.string.please_enter_message),"please_enter_message"), Toast.LENGTH_SHORT);
        }
        else
        {
            flag = true;
        }

        return flag;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Resets the shared marker that CMS sets to its FROM code, so it no longer holds a CMS
        // page while this screen is shown. The title is set here rather than in onCreate, so it is
        // applied again on every resume.
        AppConstants.mCMS=0;
        txtTitle.setText(ViewUtills.setLabel(mActivity,getString(R.string.menu_feedback),"feedback"));
    }

    @Override
    public void onResponse(String mResponse, int api_code) {
        if (mResponse!=null)
        {
            if (!mResponse.equals(""))
                try {
                    Gson gson=new Gson();
                    Type CMSType = new TypeToken<Collection<CMSModel>>(){}.getType();
                    // An empty array or an unparseable reply throws, and the catch only prints it,
                    // so the user sees nothing.
                    ArrayList<CMSModel> mainArray=gson.fromJson(mResponse,CMSType);

                    // Only code 1 shows success and calls onBackPressed to leave the screen; codes
                    // 0 to -3 show messages as in CMS, and any other code is ignored.
                    if(mainArray.get(0).getCode()==1){
                        ViewUtills.showToast(mActivity,ViewUtills.setLabel(mActivity,getString(R.string.submit_successfully),"submitted_successfully"), Toast.LENGTH_SHORT);
                        onBackPressed();

                    }
                    else if(mainArray.get(0).getCode()==0)
                    {
                        ViewUtills.showToast(mActivity,ViewUtills.setLabel(mActivity,getString(R.string.fails),"fails_to_submit"), Toast.LENGTH_SHORT);
                    }
                    else if(mainArray.get(0).getCode()==-1)
                    {
                        ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.something_went_wrong_please_login_again), "something_went_wrong"));
                    }
                    else if(mainArray.get(0).getCode()==-2)
                    {
                        ViewUtills.showToast(mActivity,ViewUtills.setLabel(mActivity,getString(R.string.can_not_connect_server),"cannot_connect_to_server"), Toast.LENGTH_SHORT);
                    }
                    else if(mainArray.get(0).getCode()==-3)
                    {
                        ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.account_inactive), "account_is_inactive"));
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
        }
    }
}
