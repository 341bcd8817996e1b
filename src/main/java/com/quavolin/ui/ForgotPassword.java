/*
 * Collects an email address, checks that it is present and well formed, then POSTs it as a
 * URL-encoded query parameter to the forgot-password endpoint. The server reply is read as a JSON
 * array whose first object's code chooses the outcome. Code 1 shows a success toast and closes the
 * screen; codes 0 and -2 show toasts; code -3 shows a dialog. Labels are applied on each resume.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.quavolin.R;
import com.quavolin.databinding.ForgotPasswordBinding;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends AppCompatActivity implements OnResponseListener {

    Activity mActivity;
    ForgotPasswordBinding mBinding;
    ApiUtils apiUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.forgot_password);

        mActivity = this;
        apiUtils = new ApiUtils(this);
        mBinding.mToolbar.imgMenu.setImageResource(R.drawable.ic_back);

        mBinding.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    // The email is trimmed and encoded with Uri.encode before it goes into the
                    // query string, next to a millisecond timestamp that makes every URL
                    // different.
                    String mUrl = Config.FORGOT_PASSWORD + "?date=" + System.currentTimeMillis() + "&email=" + Uri.encode(mBinding.etEmail.getText().toString().trim());
                    LogUtils.LOGD("FORGOT_PASSWORD URL ==>", mUrl);
                    // onResponse does not inspect the api code, as this screen makes one call only.
                    apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.FORGOT_PASSWORD);

                }

            }
        });

        // The toolbar arrow behaves like the system back key.
        mBinding.mToolbar.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The first failing check wins, so an empty field shows only the "enter email" message and
     * never the format message. On either failure the field takes focus, and true is returned only
     * when both checks pass.
     */
    private boolean validate() {
        boolean status = false;

        if (TextUtils.isEmpty(mBinding.etEmail.getText().toString())) {
            mBinding.etEmail.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_email), "please_enter_email"), Toast.LENGTH_SHORT);
        } else if (!ViewUtills.checkEmail(mBinding.etEmail.getText().toString())) {
            mBinding.etEmail.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_valid_email), "please_enter_valid_email"), Toast.LENGTH_SHORT);
        } else {
            status = true;
        }


        return status;
    }

    @Override
    public void onResponse(String mResponse, int api_code) {

        if (mResponse != null && !(mResponse.equals(""))) {


            try {

                JSONArray jsonArray = new JSONArray(mResponse);

                JSONObject jObj = jsonArray.getJSONObject(0);
                int code = jObj.getInt("code");
                /*
                 *code = 1 ==> sucess
                 *
                 * code = 0 ==> Fail
                 * code = -2 -> Server Error
                 * */
                if (code == 1) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.email_send_successfully), "email_sent_successfully"), Toast.LENGTH_SHORT);
                    // After the success toast the screen closes through the default back handling,
                    // since this class does not override onBackPressed.
                    onBackPressed();


                } else if (code == 0) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.no_email_found_in_system), "no_email_address_found"), Toast.LENGTH_SHORT);

                } else if (code == -2) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.can_not_connect_server), "cannot_connect_to_server"), Toast.LENGTH_SHORT);

                } else if (code == -3) {
                    // An inactive account gets a dialog instead of a toast, and the screen stays
                    // open.
                    ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.account_inactive), "account_is_inactive"));

                }


            } catch (JSONException e) {
                // A reply that does not parse as the expected array and object shows a "try again"
                // toast. Codes not handled above show nothing at all.
                e.printStackTrace();
                ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_try_again), "please_try_agains"), Toast.LENGTH_SHORT);
            }


        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        setLabels();
    }

    private void setLabels() {
        // Every text goes through ViewUtills.setLabel with a string resource and a key name,
        // including the email field's hint.
        mBinding.mToolbar.txtTitle.setText(ViewUtills.setLabel(mActivity, getString(R.string.lbl_forgot_password), "forgot_password_title"));

        mBinding.txtSubmit.setText(ViewUtills.setLabel(mActivity, getString(R.string.submit), "submit"));
        mBinding.etEmail.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_email), "email"));
    }
}
