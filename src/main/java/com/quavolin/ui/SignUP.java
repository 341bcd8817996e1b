/*
 * Runs the sign-up screen, which has a form registration and also Facebook and Google sign-in.
 * Each path ends in a POST to the backend, and the reply arrives in onResponse. The form path
 * validates the fields and then sends the name, email, password and Firebase device token to
 * Config.REGISTER. The social paths first get a profile and then send it to Config.SOCIAL_LOGIN
 * with login_type 1 or 2. Facebook gets the profile through a Graph me request after LoginManager
 * login, and Google through the sign-in intent result that onActivityResult passes on. onResponse
 * tells the replies apart by the API code given to callApi, and on code 1 it stores the user in
 * Pref and opens SearchSelection in a cleared task.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quavolin.R;
import com.quavolin.databinding.SignUpBinding;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onResponse is the single callback for both kinds of request, and the api_code passed to callApi
 * picks the branch it runs.
 */
public class SignUP extends BaseActivity implements OnResponseListener {
    SignUpBinding mBinding;
    Activity mActivity;
    ApiUtils apiUtils;
    private AccessToken accessToken;
    private CallbackManager callbackManager;
    /**
     * Request code for the Google sign-in intent. onActivityResult handles a Google result only
     * when the returned code matches this one and the result is OK.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Login type sent to the social-login endpoint. It is set to 1 just before the Facebook
     * request and to 2 before the Google request. The form path does not use it and stores "0" as
     * the login type directly.
     */
    private int socialType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_up);
        mActivity = this;
        apiUtils = new ApiUtils(this);
        // Firebase is initialised before the instance token is read. The token is kept in
        // AppConstants.DEVICE_TOKEN and appended to every request URL built here.
        FirebaseApp.initializeApp(this);
        AppConstants.DEVICE_TOKEN = FirebaseInstanceId.getInstance().getToken();
        LogUtils.LOGD("===DEVICE_TOKEN===", "==" + AppConstants.DEVICE_TOKEN);
        mBinding.txtSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-in link only closes this screen, because onBackPressed below just
                // finishes the activity.
                onBackPressed();
            }
        });

        mBinding.txtSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtills.hideKeyboard(mActivity, v);
                if (validate()) {
                    String user = mBinding.etUser.getText().toString().trim();
                    String email = mBinding.etEmail.getText().toString().trim();
                    String pass = mBinding.etPassword.getText().toString().trim();

                    // Each value is percent-encoded with Uri.encode, so spaces or & cannot break
                    // the query; for example, the name "Ann Lee" is sent as Ann%20Lee. The date
                    // parameter is the current time in milliseconds, so each request has a
                    // different URL.
                    String mUrl = Config.REGISTER + "?date=" + System.currentTimeMillis() + "&name=" + Uri.encode(user) +
                            "&email=" + Uri.encode(email) + "&password=" + Uri.encode(pass) + "&device_token=" + AppConstants.DEVICE_TOKEN;
                    // The password is masked in the logged URL
                    LogUtils.LOGD("REGISTER URL ==>", mUrl.replace("&password=" + Uri.encode(pass), "&password=***"));
                    // The reply returns through onResponse with API_CODE.REGISTER, which selects
                    // the registration branch.
                    apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.REGISTER);
                }
            }
        });

        // The SDK is initialised before the CallbackManager is created and the login callback is
        // registered. The manager only sees login results when onActivityResult forwards them to
        // it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // On a successful login the token is kept and used to fetch the profile,
                        // and that fetch leads to the social-login request.
                        accessToken = loginResult.getAccessToken();
                        getFacebookUserProfile(accessToken);
                    }

                    @Override
                    public void onCancel() {
                        ViewUtills.showToast(mActivity, "Login with facebook canceled.", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(FacebookException e) {
                        ViewUtills.showToast(mActivity, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
        mBinding.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An existing token skips the login dialog and goes straight to the profile
                // request. Otherwise login asks for public_profile and email, and its result comes
                // back through onActivityResult to the callback above. Email is needed because the
                // profile callback reads it with getString.
                accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    getFacebookUserProfile(accessToken);
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(
                            mActivity,
                            Arrays.asList("public_profile", "email"));
                }
            }
        });


        mBinding.rlGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mGoogleApiClient is not declared in this class, so it is inherited. The sign-in
                // result comes back to onActivityResult under RC_SIGN_IN.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure. That field gets focus and
     * a message from ViewUtills.setLabel is shown. Returns true only when every check passes; for
     * example, an empty name with a filled email reports only the name.
     */
    private boolean validate() {
        boolean isValid = false;
        if (TextUtils.isEmpty(mBinding.etUser.getText().toString())) {
            mBinding.etUser.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_name), "please_enter_name"), Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(mBinding.etEmail.getText().toString())) {
            mBinding.etEmail.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_email), "please_enter_email"), Toast.LENGTH_SHORT);
        } else if (!ViewUtills.checkEmail(mBinding.etEmail.getText().toString())) {
            mBinding.etEmail.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_valid_email), "please_enter_valid_email"), Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(mBinding.etPassword.getText().toString())) {
            mBinding.etPassword.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_password), "please_enter_password"), Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(mBinding.etConfirmPassword.getText().toString().trim())) {
            mBinding.etConfirmPassword.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_confirm_password), "please_enter_confirm_password"), Toast.LENGTH_SHORT);
        } else if (!TextUtils.equals(mBinding.etPassword.getText().toString().trim(), mBinding.etConfirmPassword.getText().toString().trim())) {
            mBinding.etPassword.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.passwords_must_be_same), "password_must_be_same"), Toast.LENGTH_SHORT);
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling the parent's back handling, so both the back key and the
        // sign-in link simply close this screen.
        finish();
    }

    @Override
    public void onResponse(String mResponse, int api_code) {
        if (mResponse != null && !mResponse.equals("")) {

            if (api_code == AppConstants.API_CODE.REGISTER) {
                try {

                    JSONObject jObj = new JSONArray(mResponse).getJSONObject(0);
                    int code = jObj.getInt("code");
                    // Code 1 with a result array logs the user in, while code 1 without a result
                    // does nothing. Code 0 shows the email-already-exists message, code 2 shows
                    // try-again, and any other code shows nothing.
                    if (code == 1) {
                        if (jObj.has("result")) {
                            JSONObject jsonObject = jObj.getJSONArray("result").getJSONObject(0);
                            // optString returns an empty string for an absent key, and each value
                            // then passes through ApiUtils.checkNull before it is stored.
                            Pref.setValue(mActivity, AppPreference.PREF_EMAIL, ApiUtils.checkNull(jsonObject.optString("email")));
                            Pref.setValue(mActivity, AppPreference.PREF_TOKEN, ApiUtils.checkNull(jsonObject.optString("token")));
                            Pref.setValue(mActivity, AppPreference.PREF_NAME, ApiUtils.checkNull(jsonObject.optString("name")));
                            Pref.setValue(mActivity, AppPreference.PREF_USER_ID, ApiUtils.checkNull(jsonObject.optString("user_id")));
                            // A form registration stores an empty picture and login type "0". The
                            // social branch stores the server's image and login_type instead.
                            Pref.setValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, "");
                            Pref.setValue(mActivity, AppPreference.PREF_IS_LOGIN, 1);
                            Pref.setValue(mActivity, AppPreference.PREF_IS_LOGIN_TYPE, "0");
                            Intent mIntent = new Intent(mActivity, SearchSelection.class);
                            // CLEAR_TASK together with NEW_TASK removes this activity and every
                            // earlier one in the task, so back from SearchSelection cannot return
                            // to sign-up.
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);
                        }
                    } else if (code == 0) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.email_already_exits_another_account), "email_already_exists_with_another_account"), Toast.LENGTH_SHORT);
                    } else if (code == 2) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_try_again), "please_try_agains"), Toast.LENGTH_SHORT);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_try_again), "please_try_agains"), Toast.LENGTH_SHORT);
                }
            }

            /*
        Social Login Response
         */
            else if (api_code == AppConstants.API_CODE.SOCIAL_LOGIN) {
                // Parses the reply the same way as registration but also stores the image and the
                // server's login_type. Code -1 shows the bad-parameter message, and code 2 shows
                // nothing in this branch.
                try {

                    JSONObject jObj = new JSONArray(mResponse).getJSONObject(0);
                    int code = jObj.getInt("code");
                    if (code == 1) {
                        if (jObj.has("result")) {
                            JSONObject jsonObject = jObj.getJSONArray("result").getJSONObject(0);
                            Pref.setValue(mActivity, AppPreference.PREF_EMAIL, ApiUtils.checkNull(jsonObject.optString("email")));
                            Pref.setValue(mActivity, AppPreference.PREF_TOKEN, ApiUtils.checkNull(jsonObject.optString("token")));
                            Pref.setValue(mActivity, AppPreference.PREF_NAME, ApiUtils.checkNull(jsonObject.optString("name")));
                            Pref.setValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, ApiUtils.checkNull(jsonObject.optString("image")));
                            Pref.setValue(mActivity, AppPreference.PREF_USER_ID, ApiUtils.checkNull(jsonObject.optString("user_id")));
                            Pref.setValue(mActivity, AppPreference.PREF_IS_LOGIN, 1);
                            Pref.setValue(mActivity, AppPreference.PREF_IS_LOGIN_TYPE, ApiUtils.checkNull(jsonObject.optString("login_type")));
                            Intent mIntent = new Intent(mActivity, SearchSelection.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);
                        }
                    } else if (code == 0) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.email_already_exits_another_account), "email_already_exists_with_another_account"), Toast.LENGTH_SHORT);
                    } else if (code == -1) {
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.bad_params), "bad_parameter"), Toast.LENGTH_SHORT);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_try_again), "please_try_agains"), Toast.LENGTH_SHORT);
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login results come back under the SDK's login request code and are forwarded to
        // callbackManager, which then calls the FacebookCallback. Google results are handled only
        // when the result is OK, so a cancelled Google sign-in does nothing.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            LogUtils.LOGD("result :::::::Google:::::::::::::::::::::::", "result :::::::Google:::::::::::::::::::::::");
            handleSignInResult(result);
        }
    }

    /**
     * Sends a request only when the result succeeded and the account has a display name that is
     * neither null nor the text "null". A null account or a bad name shows the try-again toast,
     * and an unsuccessful result shows nothing.
     */
    protected void handleSignInResult(GoogleSignInResult result) {
        LogUtils.LOGD("Result:::::::::::::::: ", "" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            if (acct != null) {
                if (acct.getDisplayName() != null) {
                    if (!acct.getDisplayName().equalsIgnoreCase("null")) {
                        LogUtils.LOGD("getDisplayName", acct.getDisplayName());
                        String mName = acct.getDisplayName();
                        String mEmail = acct.getEmail();
                        String mGoogleId = acct.getId();
                        socialType = 2;

                        // The Google request leaves image and facebook_id empty, sends the account
                        // id as gmail_id, and sets login_type to 2.
                        String mUrl = Config.SOCIAL_LOGIN + "?date=" + System.currentTimeMillis() + "&name=" + Uri.encode(mName) +
                                "&image=" +
                                "&email=" + Uri.encode(mEmail) +
                                "&facebook_id=" +
                                "&gmail_id=" + Uri.encode(mGoogleId) +
                                "&is_iphone=" + 2 +
                                "&login_type=" + socialType +
                                "&device_token=" + AppConstants.DEVICE_TOKEN;

                        LogUtils.LOGD("SOCIAL_LOGIN URL ==>", mUrl);
                        apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.SOCIAL_LOGIN);

                    } else {
                        Toast.makeText(mActivity, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mActivity, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Starts an asynchronous Graph me request for the given token, and the callback turns the
     * profile into a social-login request. id, email and name are read with getString, so a
     * profile without an email throws JSONException and ends in the try-again toast.
     */
    private void getFacebookUserProfile(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                        // A failed request hands no profile
                        if (object == null) {
                            Toast.makeText(mActivity, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            String facebookID = object.getString("id");
                            String mEmail = object.getString("email");
                            String mName = object.getString("name");
                            // The picture address is built from the Facebook id and asks for the
                            // large picture size.
                            String mProfile = "https://graph.facebook.com/" + facebookID + "/picture?type=large";
                            LogUtils.LOGD("facebookID:>> ", facebookID + "====" + mProfile + "====" + mEmail + "=====" + mName);
                            // Picture and name are stored before the server replies. If the reply
                            // has code 1 and a result, onResponse overwrites them with the
                            // server's values.
                            Pref.setValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, mProfile);
                            Pref.setValue(mActivity, AppPreference.PREF_NAME, mName);
                            // The SDK session is logged out once the profile has been read. The
                            // next Facebook tap therefore finds no current token and opens the
                            // login again.
                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                            if (accessToken != null) {
                                LoginManager.getInstance().logOut();
                            }

                            socialType = 1;

                            String mUrl = Config.SOCIAL_LOGIN + "?date=" + System.currentTimeMillis() + "&name=" + Uri.encode(mName) +
                                    "&image=" + Uri.encode(mProfile) +
                                    "&email=" + Uri.encode(mEmail) +
                                    "&facebook_id=" + Uri.encode(facebookID) +
                                    "&is_iphone=" + 2 +
                                    "&login_type=" + socialType +
                                    "&device_token=" + AppConstants.DEVICE_TOKEN;

                            LogUtils.LOGD("SOCIAL_LOGIN URL ==>", mUrl);
                            apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.SOCIAL_LOGIN);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(mActivity, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        Bundle parameters = new Bundle();
        // Asks the Graph API for these fields, though the callback reads only id, name and email.
        parameters.putString("fields", "id, name, first_name,last_name, email");
        request.setParameters(parameters);
        // Returns at once, and the callback above runs when the Graph response arrives.
        request.executeAsync();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Logs out of Facebook every time the screen stops, and prints and ignores any exception
        // from the SDK.
        try {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are applied again on every resume, so the text from ViewUtills.setLabel is
        // refreshed each time the screen comes back.
        setLabels();
    }

    /**
     * Every title, button text and input hint comes from ViewUtills.setLabel, given a string
     * resource and a key.
     */
    private void setLabels() {
        mBinding.lblSignUp.setText(ViewUtills.setLabel(mActivity, getString(R.string.sign_up), "sign_up"));
        mBinding.txtSignIn.setText(ViewUtills.setLabel(mActivity, getString(R.string.sign_in), "sign_in"));
        mBinding.txtSignUp.setText(ViewUtills.setLabel(mActivity, getString(R.string.sign_up), "sign_up"));
        mBinding.txtWelcome.setText(ViewUtills.setLabel(mActivity, getString(R.string.welcome_to_foodtruck), "welcome_to_quavolin"));
        mBinding.txtWelcomeMsg.setText(ViewUtills.setLabel(mActivity, getString(R.string.signin_message), "sign_in_message"));
        mBinding.lblOr.setText(ViewUtills.setLabel(mActivity, getString(R.string.or), "or"));
        mBinding.etUser.setHint(ViewUtills.setLabel(mActivity, getString(R.string.name), "name"));
        mBinding.etEmail.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_email), "email"));
        mBinding.etPassword.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_password), "password"));
        mBinding.etConfirmPassword.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_confirm_password), "confirm_password"));

    }


}
