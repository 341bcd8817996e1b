/*
 * Shows one server-hosted text page in a WebView inside the drawer screen. onCreate reads the FROM
 * extra and picks the page title and cms_id from it. It then sends a GET request built from the
 * stored user id, token and language. The reply arrives later through onResponse, since this
 * activity is the listener, which parses the JSON into CMSModel objects and either renders the
 * first result's content or shows a message chosen by the status code. The FROM value is also
 * stored in the shared AppConstants.mCMS field, which Feedback and Help reset to 0 when they
 * resume.
 */
package com.quavolin.ui.navigation_drawer;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.R;
import com.quavolin.databinding.CmsBinding;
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
 * <h1>CMS(About Us,Terms & Conditions,Privacy Policy,Help)</h1>
 */

public class CMS extends BaseDrawerActivity implements OnResponseListener {

    CmsBinding mBinding;
    Activity mActivity;
    Bundle mBundle;
    int mFrom = 0;

    ApiUtils apiUtils;
    /**
     * Stays empty when FROM matches none of the switch cases below, so the request then carries an
     * empty cms_id and no title is set here.
     */
    String mId="";

    @Override
    public View getContentLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cms, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = CMS.this;
        mBundle = getIntent().getExtras();
        apiUtils=new ApiUtils(CMS.this);
        if (mBundle != null) {

            // getInt returns 0 when the key is absent, and AppConstants.mCMS is only updated when
            // extras exist at all.
            mFrom = mBundle.getInt("FROM");
            AppConstants.mCMS=mFrom;
        }

        // The FROM values are the drawer item codes for About Us, Terms, Privacy and Help, and each
        // maps to a cms_id sent to the server.
        switch (mFrom) {
            case AppConstants.MENU.MENU_ABOUT_US:
                txtTitle.setText(ViewUtills.setLabel(mActivity,getString(R.string.menu_about_us),"about_us"));
                mId="1";
                break;
            case AppConstants.MENU.MENU_TERMS_CONDITION:
                txtTitle.setText(ViewUtills.setLabel(mActivity,getString(R.string.menu_terms_condition),"terms_and_conditions"));
                mId="3";
                break;
            case AppConstants.MENU.MENU_PRIVACY_POLICY:
                txtTitle.setText(ViewUtills.setLabel(mActivity,getString(R.string.menu_privacy_policy),"privacy_policy"));
                mId="5";
                break;
            case AppConstants.MENU.MENU_HELP:
                txtTitle.setText(ViewUtills.setLabel(mActivity,getString(R.string.menu_help),"help"));
                mId="7";
                break;
            default:
                break;
        }
        // JavaScript and the default encoding are set here, before onResponse loads any content.
        WebSettings settings = mBinding.webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        String mToken = Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "");
        // The current time as the date parameter makes each request URL differ; language_id is
        // read as an int, with 0 when unset.
        String mUrl = Config.CMS + "?date=" + System.currentTimeMillis() + "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "")+"&token="+mToken
                + "&cms_id=" + mId+"&language_id="+Pref.getValue(mActivity,AppPreference.PREF_LANGUAGE_SELECTION,0);
        // The session token is masked in the log output
        LogUtils.LOGD("CMS URL ==>",ApiUtils.encodeUrl(mUrl.replace("&token=" + mToken, "&token=***")));
        // The reply comes back to onResponse with API_CODE.CMS; api_code is not checked there, as
        // this activity makes this one call.
        apiUtils.callApi(mActivity, Request.Method.GET, ApiUtils.encodeUrl(mUrl), AppConstants.API_CODE.CMS);


    }

    @Override
    public void onResponse(String mResponse, int api_code) {
        // A null or empty reply is ignored; malformed JSON, an empty array or an empty result list
        // throws, and the catch below only prints it.
        if (mResponse!=null)
        {
            if (!mResponse.equals(""))
                try {
                    Gson gson=new Gson();
                    Type CMSType = new TypeToken<Collection<CMSModel>>(){}.getType();
                    ArrayList<CMSModel> mainArray=gson.fromJson(mResponse,CMSType);

                    // Only the first array element's code decides the branch: 1 renders content, 0
                    // to -3 show a message, and any other code does nothing.
                    if(mainArray.get(0).getCode()==1){

                        // Empty content leaves the WebView blank and shows no message.
                        if(!mainArray.get(0).getResult().get(0).getContent().equals(""))
                        {
                            final String CMS_DATA=mainArray.get(0).getResult().get(0).getContent();
                            String header = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
                            // The content is converted with fromHtml and appended to an XML
                            // declaration, then loaded with a null base URL and UTF-8 as both
                            // charset and encoding.
                            mBinding.webView.loadDataWithBaseURL(null, header + ViewUtills.fromHtml(CMS_DATA), "text/html; charset=UTF-8", "UTF-8", null);
                            // getScale gives a factor while setInitialScale takes a percentage, so
                            // a scale of 1.5 becomes 150.
                            int scale = (int) (100.0f * mBinding.webView.getScale());
                            mBinding.webView.setInitialScale(scale);


                        }
                    }
                    else if(mainArray.get(0).getCode()==0)
                    {
                        ViewUtills.showToast(mActivity,ViewUtills.setLabel(mActivity,getString(R.string.no_data_found),"no_data_found"), Toast.LENGTH_SHORT);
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
