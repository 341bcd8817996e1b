/*
 * Loads the stored profile into the form in onCreate, wires the toolbar, photo and language
 * controls, and refreshes every label in onResume. A picked photo travels from selectImage through
 * onActivityResult to setPhoto, which leaves it in mImage. The Update button runs validate and
 * then updateProfile, which puts every field into the query string of one POST. onResponse writes
 * the returned name, email, photo, token and language back into the preferences and clears the
 * password fields and mImage. isEmailAccount, fixed in onCreate, decides whether the password
 * section is shown and checked.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavolin.R;
import com.quavolin.databinding.MyAccountBinding;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.LabelKey;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * <h1>My Account</h1> Shows the signed-in user's name, email and photo and sends changes of the
 * name, the password (email accounts only), the language and the photo to update_profile.
 */
public class MyAccount extends AppCompatActivity implements OnResponseListener {

    MyAccountBinding mBinding;
    Activity mActivity;
    ApiUtils apiUtils;
    /**
     * Request codes that tell onActivityResult whether a result came from the camera or from the
     * gallery.
     */
    private static final int REQUEST_CAMERA = 101, REQUEST_GALLERY = 102;
    // The picked photo as base64 JPEG text; empty until the user picks one, so the server keeps the old photo.
    String mImage = "";
    /**
     * Set once in onCreate from the stored login type; it both hides the password section and
     * turns off the password checks in validate.
     */
    boolean isEmailAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_account);
        mActivity = this;
        apiUtils = new ApiUtils(this);

        mBinding.toolbar.imgMenu.setImageResource(R.drawable.ic_back);
        // The toolbar's reset text serves as the Update button; setLabels gives it the update
        // label.
        mBinding.toolbar.txtReset.setVisibility(View.VISIBLE);
        mBinding.toolbar.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.toolbar.txtReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtills.hideKeyboard(mActivity, view);
                // updateProfile runs only when validate passes; on a failure validate has already
                // focused the field and shown a toast.
                if (validate())
                    updateProfile();
            }
        });

        // Login type "0" is an email account; social accounts have no password here
        isEmailAccount = Pref.getValue(mActivity, AppPreference.PREF_IS_LOGIN_TYPE, "").equals("0");
        // GONE, so the password section takes no space for social accounts.
        mBinding.llPassword.setVisibility(isEmailAccount ? View.VISIBLE : View.GONE);
        // The email is shown but cannot be edited, and updateProfile never sends it.
        mBinding.etEmail.setEnabled(false);
        mBinding.etEmail.setText(Pref.getValue(mActivity, AppPreference.PREF_EMAIL, ""));
        mBinding.etUser.setText(Pref.getValue(mActivity, AppPreference.PREF_NAME, ""));
        // showImage returns at once when no photo URL is stored, leaving imgProfile as it is.
        showImage(Pref.getValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, ""));

        // One listener serves both the photo area and the camera icon.
        View.OnClickListener photoListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        };
        mBinding.rlImage.setOnClickListener(photoListener);
        mBinding.imgCamera.setOnClickListener(photoListener);

        // Each row passes its locale code and language constant; setLanguage ignores the row of
        // the language already chosen.
        mBinding.rlEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLanguage("en", AppConstants.LANGUAGE.ENGLISH);
            }
        });
        mBinding.rlArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLanguage("ar", AppConstants.LANGUAGE.ARABIC);
            }
        });
    }

    /**
     * Runs from onResume, so labels are set on first start, after recreate for a language change,
     * and on return from the camera or the gallery. Each text passes a string resource and a
     * LabelKey to ViewUtills.setLabel.
     */
    private void setLabels() {
        mBinding.toolbar.txtTitle.setText(ViewUtills.setLabel(mActivity, getString(R.string.menu_my_account), LabelKey.MY_ACCOUNT));
        mBinding.toolbar.txtReset.setText(ViewUtills.setLabel(mActivity, getString(R.string.update), LabelKey.UPDATE));
        mBinding.etUser.setHint(ViewUtills.setLabel(mActivity, getString(R.string.name), LabelKey.NAME));
        mBinding.etEmail.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_email), LabelKey.EMAIL));
        mBinding.lblChangePwd.setText(ViewUtills.setLabel(mActivity, getString(R.string.change_password), LabelKey.CHANGE_PASSWORD));
        mBinding.etOldPassword.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_old_password), LabelKey.OLD_PASSWORD));
        mBinding.etNewPassword.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_new_password), LabelKey.NEW_PASSWORD));
        mBinding.etConfirmPassword.setHint(ViewUtills.setLabel(mActivity, getString(R.string.lbl_confirm_password), LabelKey.CONFIRM_PASSWORD));
        mBinding.lblChangeLanguage.setText(ViewUtills.setLabel(mActivity, getString(R.string.change_language), LabelKey.CHANGE_LANGUAGE));
        // Any stored value other than ARABIC, including the default 0 when nothing was stored,
        // ticks English.
        boolean isArabic = Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) == AppConstants.LANGUAGE.ARABIC;
        // INVISIBLE rather than GONE keeps the unticked icon's space, so both rows keep the same
        // layout.
        mBinding.icRightEng.setVisibility(isArabic ? View.INVISIBLE : View.VISIBLE);
        mBinding.icRightArabic.setVisibility(isArabic ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Switches the app's language as SelectLanguage does; the screen is recreated so the layout
     * and labels of the new language are used.
     */
    private void setLanguage(String shortCode, int code) {
        // Picking the language already stored does nothing, so the screen is not recreated.
        if (Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) != code) {
            ViewUtills.setLanguage(mActivity, shortCode);
            Pref.setValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, code);
            // recreate runs onCreate and onResume again with the new locale and the stored choice.
            recreate();
        }
    }

    private void selectImage() {
        // Item order matters: index 0 is the camera and index 1 the gallery, matched by which in
        // onClick.
        CharSequence[] items = {ViewUtills.setLabel(mActivity, getString(R.string.take_photo), LabelKey.TAKE_PHOTO),
                ViewUtills.setLabel(mActivity, getString(R.string.choose_from_library), LabelKey.CHOOSE_FROM_LIBRARY)};
        new AlertDialog.Builder(mActivity)
                .setTitle(ViewUtills.setLabel(mActivity, getString(R.string.select_image), LabelKey.SELECT_IMAGE))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any index other than 0 opens the gallery picker on external images.
                        if (which == 0)
                            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                        else
                            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
                    }
                })
                .setNegativeButton(ViewUtills.setLabel(mActivity, getString(R.string.cancel), LabelKey.CANCEL), null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no intent, leaves the shown photo and mImage as they
        // were.
        if (resultCode != RESULT_OK || data == null)
            return;
        try {
            // The gallery returns a content Uri; getBitmap decodes the full image and may throw
            // IOException.
            if (requestCode == REQUEST_GALLERY && data.getData() != null)
                setPhoto(MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()));
            else if (requestCode == REQUEST_CAMERA && data.getExtras() != null)
                // Without EXTRA_OUTPUT the camera hands back a thumbnail bitmap
                setPhoto((Bitmap) data.getExtras().get("data"));
        } catch (IOException e) {
            // On a decode failure only the trace is printed, and the old photo and mImage stay.
            e.printStackTrace();
        }
    }

    /**
     * Shows the picked photo and keeps it as base64 JPEG text for update_profile, at most 300px
     * wide so that the request stays small.
     */
    private void setPhoto(Bitmap bitmap) {
        // Example: a 1200x900 photo becomes 300 by 300*900/1200 = 225; multiplying before dividing
        // keeps the integer result exact. Photos 300px wide or narrower keep their size.
        if (bitmap.getWidth() > 300)
            bitmap = Bitmap.createScaledBitmap(bitmap, 300, 300 * bitmap.getHeight() / bitmap.getWidth(), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80, so any transparency in the picked image is dropped.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // URL_SAFE writes - and _ in place of + and /, and NO_WRAP leaves out line breaks, since
        // the text goes into the query string unencoded.
        mImage = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP | Base64.URL_SAFE);
        mBinding.imgProfile.setImageBitmap(bitmap);
    }

    private void showImage(String img) {
        // An empty URL means no stored photo, so nothing is loaded and the spinner is not shown.
        if (img.equals(""))
            return;
        mBinding.mProgressBar.setVisibility(View.VISIBLE);
        // Both caches are off, so the photo is fetched again on each call rather than taken from
        // Glide's caches.
        Glide.with(mActivity)
                .load(img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        mBinding.mProgressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on and set the error drawable; the
                        // listener only hides the spinner.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        mBinding.mProgressBar.setVisibility(View.GONE);
                        // False again, so Glide still sets the loaded image itself.
                        return false;
                    }
                })
                .error(R.drawable.img_user)
                .into(mBinding.imgProfile);
    }

    /**
     * The name is required; the password is changed only when one of its fields is filled, and
     * then all three must be given, new and confirm equal and new different from old.
     */
    private boolean validate() {
        // Trimmed, so a field holding only spaces counts as empty.
        String mOld = mBinding.etOldPassword.getText().toString().trim();
        String mNew = mBinding.etNewPassword.getText().toString().trim();
        String mConfirm = mBinding.etConfirmPassword.getText().toString().trim();
        // The three values are joined, so the result is empty only when all three are. Example:
        // old "abc" with new and confirm empty makes isPassword true, and the check on the new
        // password fails. Social accounts skip every password check, whatever the hidden fields
        // hold.
        boolean isPassword = isEmailAccount && !TextUtils.isEmpty(mOld + mNew + mConfirm);
        // Checks run in order and the first failure wins, so each attempt names only one field.
        if (TextUtils.isEmpty(mBinding.etUser.getText().toString().trim())) {
            return showError(mBinding.etUser, R.string.please_enter_name, LabelKey.PLEASE_ENTER_NAME);
        } else if (isPassword && TextUtils.isEmpty(mOld)) {
            return showError(mBinding.etOldPassword, R.string.please_enter_old_password, LabelKey.PLEASE_ENTER_OLD_PASSWORD);
        } else if (isPassword && TextUtils.isEmpty(mNew)) {
            return showError(mBinding.etNewPassword, R.string.please_enter_new_password, LabelKey.PLEASE_ENTER_NEW_PASSWORD);
        } else if (isPassword && TextUtils.isEmpty(mConfirm)) {
            return showError(mBinding.etConfirmPassword, R.string.please_enter_confirm_password, LabelKey.PLEASE_ENTER_CONFIRM_PASSWORD);
        } else if (isPassword && !TextUtils.equals(mNew, mConfirm)) {
            // A mismatch is reported on the new-password field.
            return showError(mBinding.etNewPassword, R.string.passwords_must_be_same, LabelKey.PASSWORD_MUST_BE_SAME);
        } else if (isPassword && TextUtils.equals(mOld, mNew)) {
            return showError(mBinding.etNewPassword, R.string.password_must_be_different, LabelKey.CURRENT_PASSWORD_AND_OLD_PASSWORD_MUST_BE_DIFFERENT);
        }
        return true;
    }

    /**
     * Always returns false, so validate can return its result directly.
     */
    private boolean showError(EditText editText, int resId, String key) {
        editText.requestFocus();
        ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(resId), key), Toast.LENGTH_SHORT);
        return false;
    }

    private void updateProfile() {
        String mToken = Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "");
        // Both passwords are always sent, empty when they are not being changed; Uri.encode
        // escapes them and the name, while user_id and token go in as stored.
        String mPasswords = "&old_password=" + Uri.encode(mBinding.etOldPassword.getText().toString().trim())
                + "&new_password=" + Uri.encode(mBinding.etNewPassword.getText().toString().trim());
        // date carries the current millis, so the URL differs on every call; language_id falls
        // back to ENGLISH when nothing is stored.
        String mUrl = Config.UPDATE_PROFILE + "?date=" + System.currentTimeMillis()
                + "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "")
                + "&token=" + mToken
                + "&name=" + Uri.encode(mBinding.etUser.getText().toString().trim())
                + mPasswords
                + "&language_id=" + Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, AppConstants.LANGUAGE.ENGLISH)
                + "&profile_picture=" + mImage;
        // The token and the passwords are masked and the photo left out in the logged URL
        LogUtils.LOGD("UPDATE_PROFILE URL ==>", mUrl.replace("&token=" + mToken, "&token=***")
                .replace(mPasswords, "&old_password=***&new_password=***").replace(mImage, ""));
        // All data, the photo included, is passed in the URL of a POST.
        apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.UPDATE_PROFILE);
    }

    @Override
    public void onResponse(String mResponse, int api_code) {
        // Null or empty responses, and responses for any other api code, are ignored.
        if (mResponse != null && !mResponse.equals("") && api_code == AppConstants.API_CODE.UPDATE_PROFILE) {
            try {
                // The body is a JSON array whose first object holds code, message and result.
                JSONObject jObj = new JSONArray(mResponse).getJSONObject(0);
                int code = jObj.getInt("code");
                // 1 is success, -1 and -3 open an alert, and any other code shows the server's
                // message.
                if (code == 1) {
                    JSONObject jsonObject = jObj.getJSONArray("result").getJSONObject(0);
                    Pref.setValue(mActivity, AppPreference.PREF_NAME, ApiUtils.checkNull(jsonObject.optString("name")));
                    Pref.setValue(mActivity, AppPreference.PREF_EMAIL, ApiUtils.checkNull(jsonObject.optString("email")));
                    Pref.setValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, ApiUtils.checkNull(jsonObject.optString("profile_picture")));
                    // The returned token replaces the stored one; optString gives "" when a key is
                    // missing.
                    Pref.setValue(mActivity, AppPreference.PREF_TOKEN, ApiUtils.checkNull(jsonObject.optString("token")));
                    // optInt gives 0 for a missing or non-numeric language_id, so only a positive
                    // id overwrites the stored choice.
                    if (jsonObject.optInt("language_id") > 0)
                        Pref.setValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, jsonObject.optInt("language_id"));
                    mBinding.etOldPassword.setText("");
                    mBinding.etNewPassword.setText("");
                    mBinding.etConfirmPassword.setText("");
                    // Clearing mImage means the next update sends no photo unless the user picks a
                    // new one.
                    mImage = "";
                    ViewUtills.showToast(mActivity, jObj.optString("message"), Toast.LENGTH_SHORT);
                } else if (code == -1) {
                    ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.something_went_wrong_please_login_again), LabelKey.SOMETHING_WENT_WRONG));
                } else if (code == -3) {
                    ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.account_inactive), LabelKey.ACCOUNT_IS_INACTIVE));
                } else {
                    ViewUtills.showToast(mActivity, jObj.optString("message"), Toast.LENGTH_SHORT);
                }
            } catch (JSONException e) {
                // A malformed body is only printed; the user sees no message.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLabels();
    }
}
