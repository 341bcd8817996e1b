/*
 * Signs a user in by email and password, Facebook or Google, and on success stores the returned
 * profile in Pref and opens SearchSelection as a fresh task. Every path builds a query-string URL
 * and posts it through ApiUtils, tagged with an API code. The reply comes back to onResponse,
 * which branches on that tag and then on the server's numeric code field. Facebook and Google
 * results both arrive through onActivityResult, which hands them to the Facebook callback manager
 * or to handleSignInResult. The Firebase device token fetched in onCreate is appended to every
 * request, and setLabels refreshes the screen text on each resume.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.quavolin.databinding.SignInBinding;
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

public class SignIn extends BaseActivity implements OnResponseListener {

    /**
     * Request code passed to startActivityForResult for the Google sign-in intent and matched
     * again in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;

    // response codes
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;
    /**
     * EMAIL_ALREADY_SOCIAL, INTERNAL_SERVER_ERROR and ACCOUNT_IS_INACTIVE are only handled in the
     * email-login branch, and BAD_PARAM only in the social branch. A code with no matching case in
     * the active branch is silently ignored.
     */
    private static final int EMAIL_ALREADY_SOCIAL = 2;
    private static final int BAD_PARAM = -1;
    private static final int INTERNAL_SERVER_ERROR = -2;
    private static final int ACCOUNT_IS_INACTIVE = -3;

    SignInBinding mBinding;
    Activity mActivity;
    ApiUtils apiUtils;

    private CallbackManager callbackManager;//facebook
    private AccessToken accessToken;//facebook
    /**
     * Set just before each social request and sent as login_type, so it holds the provider of the
     * latest social request.
     */
    private int socialType = 0;// 1 Facebook    2 Google


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_in);
        mActivity = this;
        apiUtils = new ApiUtils(this);

        // Firebase is initialised before the token is read. The token is kept in the shared
        // AppConstants.DEVICE_TOKEN so that the email, Facebook and Google requests can all append
        // it.
        FirebaseApp.initializeApp(this);
        AppConstants.DEVICE_TOKEN = FirebaseInstanceId.getInstance().getToken();
        LogUtils.LOGD("===DEVICE_TOKEN===", "==" + AppConstants.DEVICE_TOKEN);

        mBinding.txtSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, SignUP.class));
            }
        });

        mBinding.txtSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    String mUrl = Config.LOGIN + "?date=" + System.currentTimeMillis()
                            + "&email=" + Uri.encode(mBinding.etEmail.getText().toString().trim())
                            + "&password=" + Uri.encode(mBinding.etPassword.getText().toString().trim())
                            + "&device_token=" + AppConstants.DEVICE_TOKEN;
                    // The reply reaches onResponse tagged API_CODE.LOGIN, which selects the
                    // email-login branch there.
                    apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.LOGIN);
                }

            }
        });

        mBinding.txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ForgotPassword.class));
            }
        });


        // The callback manager must exist before any Facebook login starts. onActivityResult
        // forwards the login result to it, and it then invokes the callback registered here.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The token is kept in the field, and the profile fetch that follows is what
                // issues the server request.
                accessToken = loginResult.getAccessToken();
                getFacebookUserProfile(accessToken);
            }

            @Override
            public void onCancel() {
                ViewUtills.showToast(mActivity, "Login with facebook canceled.", Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(FacebookException error) {
                ViewUtills.showToast(mActivity, error.getMessage(), Toast.LENGTH_SHORT);
            }
        });

        mBinding.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If a Facebook session is still active, its token is reused directly. Otherwise
                // the login dialog asks for public_profile and email, and its result returns
                // through onActivityResult to the registered callback.
                accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    getFacebookUserProfile(accessToken);
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList("public_profile", "email"));
                }

            }
        });


        /*Google*/

        mBinding.rlGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Google client is an inherited field. The sign-in screen's result comes back
                // to onActivityResult under RC_SIGN_IN.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);


            }
        });
    }


    /**
     * Checks run in order and stop at the first problem: empty email, then an email rejected by
     * ViewUtills.checkEmail, then an empty password. Only that field gets focus and a toast, and
     * returning false keeps the click handler from sending anything.
     */
    private boolean validate() {
        boolean flag = true;
        if (TextUtils.isEmpty(mBinding.etEmail.getText().toString())) {
            flag = false;
            mBinding.etEmail.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_email), "please_enter_email"), Toast.LENGTH_SHORT);
        } else if (!ViewUtills.checkEmail(mBinding.etEmail.getText().toString())) {
            flag = false;
            mBinding.etEmail.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_valid_email), "please_enter_valid_email"), Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(mBinding.etPassword.getText().toString())) {
            flag = false;
            mBinding.etPassword.requestFocus();
            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_enter_password), "please_enter_password"), Toast.LENGTH_SHORT);
        }
        return flag;
    }

    private void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(Color.BLACK);
        }
    }


    @Override
    public void onResponse(String mResponse, int api_code) {
        // An empty or null reply is dropped without any message to the user.
        if (mResponse == null || mResponse.equals("")) {
            return;
        }
        if (api_code == AppConstants.API_CODE.LOGIN) {
            try {
                // The reply must be a JSON array whose first object carries the numeric code and,
                // on success, a result array whose first object holds the user fields. Any other
                // shape throws JSONException and shows the retry toast.
                JSONObject jObj = new JSONArray(mResponse).getJSONObject(0);
                int code = jObj.getInt("code");
                switch (code) {
                    case SUCCESS:
                        // A SUCCESS reply without a result does nothing and leaves the user on
                        // this screen.
                        if (jObj.has("result")) {

                            JSONObject jsonObject = jObj.getJSONArray("result").getJSONObject(0);

                            Pref.setValue(mActivity, AppPreference.PREF_EMAIL, ApiUtils.checkNull(jsonObject.optString("email")));
                            Pref.setValue(mActivity, AppPreference.PREF_TOKEN, ApiUtils.checkNull(jsonObject.optString("token")));
                            Pref.setValue(mActivity, AppPreference.PREF_NAME, ApiUtils.checkNull(jsonObject.optString("name")));
                            Pref.setValue(mActivity, AppPreference.PREF_USER_ID, ApiUtils.checkNull(jsonObject.optString("user_id")));
                            Pref.setValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, ApiUtils.checkNull(jsonObject.optString("profile_img")));
                            Pref.setValue(mActivity, AppPreference.PREF_IS_LOGIN, 1);
                            // The email path always stores login type "0", whereas the social path
                            // copies login_type from the reply.
                            Pref.setValue(mActivity, AppPreference.PREF_IS_LOGIN_TYPE, "0");
                            final Intent mIntent = new Intent(mActivity, SearchSelection.class);
                            // NEW_TASK combined with CLEAR_TASK discards the existing task, so
                            // Back from SearchSelection does not return to this screen or to the
                            // language screen.
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);
                        }
                        break;

                    case FAILURE:
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.invalid_username_password), "invalid_username_password"), Toast.LENGTH_SHORT);

                        break;

                    case EMAIL_ALREADY_SOCIAL:
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.email_already_exits_another_account), "email_already_exists_with_another_account"), Toast.LENGTH_SHORT);
                        break;

                    case INTERNAL_SERVER_ERROR:
                        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.can_not_connect_server), "cannot_connect_to_server"), Toast.LENGTH_SHORT);
                        break;
                    case ACCOUNT_IS_INACTIVE:
                        ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.account_inactive), "account_is_inactive"));
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.please_try_again), "please_try_agains"), Toast.LENGTH_SHORT);
            }
        } else {

            // Facebook and Google requests are both answered here, because both use the
            // SOCIAL_LOGIN code.
            if (api_code == AppConstants.API_CODE.SOCIAL_LOGIN) {

                try {
                    JSONObject jObj = new JSONArray(mResponse).getJSONObject(0);
                    int code = jObj.getInt("code");
                    switch (code) {
                        case SUCCESS:
                            if (jObj.has("result")) {

                                JSONObject jsonObject = jObj.getJSONArray("result").getJSONObject(0);

                                Pref.setValue(mActivity, AppPreference.PREF_EMAIL, ApiUtils.checkNull(jsonObject.optString("email")));
                                Pref.setValue(mActivity, AppPreference.PREF_TOKEN, ApiUtils.checkNull(jsonObject.optString("token")));
                                Pref.setValue(mActivity, AppPreference.PREF_NAME, ApiUtils.checkNull(jsonObject.optString("name")));
                                // The picture key here is image, not profile_img as in the email
                                // branch, and the login type below is copied from the reply
                                // instead of being fixed.
                                Pref.setValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, ApiUtils.checkNull(jsonObject.optString("image")));
                                Pref.setValue(mActivity, AppPreference.PREF_USER_ID, ApiUtils.checkNull(jsonObject.optString("user_id")));
                                Pref.setValue(mActivity, AppPreference.PREF_IS_LOGIN, 1);
                                Pref.setValue(mActivity, AppPreference.PREF_IS_LOGIN_TYPE, ApiUtils.checkNull(jsonObject.optString("login_type")));
                                final Intent mIntent = new Intent(mActivity, SearchSelection.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mIntent);
                            }
                            break;

                        case FAILURE:
                            // In the social branch FAILURE is reported as the email already being
                            // linked to another account, unlike email login, where it means wrong
                            // credentials.
                            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.email_already_exits_another_account), "email_already_exists_with_another_account"), Toast.LENGTH_SHORT);
                            break;

                        case BAD_PARAM:
                            ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.bad_params), "bad_parameter"), Toast.LENGTH_SHORT);
                            break;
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
        // The Facebook request code is checked regardless of resultCode, so cancelled logins still
        // reach onCancel. Google results are only handled with RESULT_OK, so a cancelled Google
        // sign-in produces no message.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && requestCode == RC_SIGN_IN) {

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            LogUtils.LOGD("result :::::::Google:::::::::::::::::::::::", "result :::::::Google:::::::::::::::::::::::");

            handleSignInResult(result);


        }

    }


    /**
     * Only a successful result is processed; an unsuccessful one ends here with no feedback. A
     * missing account, a null display name, or the literal text "null" as the name each show the
     * retry toast instead of calling the server.
     */
    protected void handleSignInResult(GoogleSignInResult result) {
        LogUtils.LOGD("Result:::::::::::::::: ", "" + result.isSuccess());
        if (result.isSuccess()) {
            // Signed in successfully, show authenticated UI.
            GoogleSignInAccount acct = result.getSignInAccount();


            if (acct != null) {

                if (acct.getDisplayName() != null) {
                    if (!acct.getDisplayName().equalsIgnoreCase("null")) {
                        LogUtils.LOGD("getDisplayName", acct.getDisplayName());
                        String mName = acct.getDisplayName();
                        String mEmail = acct.getEmail();

                        String mGoogleId = acct.getId();
                        // Google requests send login_type 2 with the Google id and leave image and
                        // facebook_id empty. The Facebook request does the reverse: it fills those
                        // two and leaves gmail_id empty.
                        socialType = 2;
                        String mUrl = Config.SOCIAL_LOGIN + "?date=" + System.currentTimeMillis()
                                + "&name=" + Uri.encode(mName)
                                + "&image="
                                + "&email=" + Uri.encode(mEmail)
                                + "&facebook_id="
                                + "&gmail_id=" + Uri.encode(mGoogleId)
                                + "&is_iphone=2"
                                + "&login_type=" + socialType
                                + "&device_token=" + AppConstants.DEVICE_TOKEN;
                        LogUtils.LOGD("SOCIAL_LOGIN URL ==>", mUrl);
                        // Tagged SOCIAL_LOGIN, so onResponse handles the reply in its social
                        // branch.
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
     * Fetches the Facebook user's id, name and email with a Graph me request, then posts them to
     * SOCIAL_LOGIN. The request runs asynchronously, so the server call happens later, inside
     * onCompleted.
     */
    private void getFacebookUserProfile(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A failed request hands no profile
                if (object == null) {
                    Toast.makeText(mActivity, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // getString throws JSONException when a field is absent, so a profile that
                    // lacks id, email or name ends in the retry toast and sends nothing.
                    String facebookID = object.getString("id");


                    String mEmail = object.getString("email");
                    String mName = object.getString("name");


                    // The picture address is built from the Facebook id on the Graph picture
                    // endpoint with type=large. It is both stored locally and sent as the image
                    // parameter.
                    String mProfile = "https://graph.facebook.com/" + facebookID + "/picture?type=large";

                    LogUtils.LOGD("facebookID:>> ", facebookID + "====" + mProfile + "====" + mEmail + "=====" + mName);

                    // Name and picture are stored before the server replies, and a successful
                    // reply later overwrites them with the server's values.
                    Pref.setValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, mProfile);
                    Pref.setValue(mActivity, AppPreference.PREF_NAME, mName);

                    // The Facebook session ends once the profile is read, so the next tap on the
                    // Facebook button opens a fresh login dialog instead of reusing the token.
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken != null) {
                        LoginManager.getInstance().logOut();
                    }

                    socialType = 1;
                    String mUrl = Config.SOCIAL_LOGIN + "?date=" + System.currentTimeMillis()
                            + "&name=" + Uri.encode(mName)
                            + "&image=" + Uri.encode(mProfile)
                            + "&email=" + Uri.encode(mEmail)
                            + "&facebook_id=" + Uri.encode(facebookID)
                            + "&gmail_id="
                            + "&is_iphone=2"
                            + "&login_type=" + socialType
                            + "&device_token=" + AppConstants.DEVICE_TOKEN;
                    LogUtils.LOGD("SOCIAL_LOGIN URL ==>", mUrl);
                    apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.SOCIAL_LOGIN);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                }
            }
        });
        Bundle parameters = new Bundle();
        // Lists the profile fields the me request returns; first_name and last_name are requested
        // but never read in onCompleted.
        parameters.putString("fields", "id, name, first_name,last_name, email");
        request.setParameters(parameters);
        request.executeAsync();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Any active Facebook session ends whenever this screen stops. Exceptions from the logout
        // are printed rather than rethrown.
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
        // Labels are reapplied on every resume, not only at creation, so the text is rebuilt
        // whenever the screen returns to the foreground.
        setLabels();
    }

    /**
     * Each text goes through ViewUtills.setLabel with the bundled resource string and a key. The
     * sign-in title and the sign-in button share the same key, and the two inputs receive their
     * text as hints.
     */
    private void setLabels() {

        mBinding.lblSignIn.setText(ViewUtills.setLabel(mActivity, getString(R.string.sign_in), "sign_in"));

        mBinding.txtSignIn.setText(ViewUtills.setLabel(mActivity, getString(R.string.sign_in), "sign_in"));
        mBinding.txtSignUp.setText(ViewUtills.setLabel(mActivity, getString(R.string.sign_up), "sign_up"));
        mBinding.txtWelcome.setText(ViewUtills.setLabel(mActivity, getString(R.string.welcome_to_foodtruck), "welcome_to_quavolin"));
        mBinding.txtWelcomeMsg.setText(ViewUtills.setLabel(mActivity, getString(R.string.signin_message), "sign_in_message"));
        mBinding.lblOr.setText(ViewUtills.setLabel(mActivity, getString(R.string.or), "or"));

        mBinding.txtForgotPassword.setText(ViewUtills.setLabel(mActivity, getString(R.string.forgot_password), "forgot_password"));

        mBinding.etEmail.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_email), "email"));
        mBinding.etPassword.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_password), "password"));
    }
}
