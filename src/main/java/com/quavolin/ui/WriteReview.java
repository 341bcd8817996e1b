/*
 * Collects a star rating and review text for a truck, then posts them with the stored user id and
 * token to the review endpoint and returns the server's first result to the calling activity. The
 * ids come from the starting intent's extras. The submit button checks the input, builds a
 * query-string URL and calls ApiUtils with this activity as the listener, so the reply arrives in
 * onResponse. On code 1 the result goes back with RESULT_OK, while back press returns
 * RESULT_CANCELED; labels are reapplied in onResume.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.R;
import com.quavolin.databinding.WriteReviewBinding;
import com.quavolin.model.ReviewModel;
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

public class WriteReview extends AppCompatActivity implements OnResponseListener {

    /**
     * Holds this activity so the anonymous click listeners can pass it as the context.
     */
    Activity mActivity;
    WriteReviewBinding mBinding;
    ApiUtils apiUtils;
    /**
     * Empty defaults are sent as empty query values when the screen starts without extras.
     */
    String mTruckId = "", mCuisineId = "", mVendorId = "";
    Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.write_review);
        apiUtils = new ApiUtils(this);

        // RECEIVE EXTRA...
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // With a bundle present but a key absent, getString returns null, and string
            // concatenation then writes the text null into the URL.
            mTruckId = mBundle.getString("TRUCK_ID");
            mCuisineId = mBundle.getString("CUISINE_ID");
            mVendorId = mBundle.getString("VENDOR_ID");
        }

        // Starting at five stars means the rating check below passes unless the user drags the bar
        // down to zero.
        mBinding.ratingbar.setRating(5);

        mBinding.mToolbar.imgMenu.setImageResource(R.drawable.ic_back);
        mBinding.mToolbar.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mBinding.ratingbar.getRating() <= 0) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity,
                            getString(R.string.please_give_rating), "please_give_rating"), Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(mBinding.etWriteReview.getText().toString())) {
                    // Focus moves to the empty review box before the toast so the user can type
                    // straight away.
                    mBinding.etWriteReview.requestFocus();
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity,
                            getString(R.string.please_enter_review), "please_enter_review"), Toast.LENGTH_SHORT);
                } else {

                    // The current time in milliseconds is the first parameter, so every submission
                    // URL differs.
                    String mBaseUrl = Config.WRITE_REVIEW
                            + "?date=" + System.currentTimeMillis();
                    // Only the comment is percent-encoded; the ids go in unchanged, and the float
                    // rating prints with a decimal, so four stars becomes rating=4.0.
                    String mQuery = "&cuisine_id=" + mCuisineId
                            + "&truck_id=" + mTruckId
                            + "&vendor_id=" + mVendorId
                            + "&comment=" + Uri.encode(mBinding.etWriteReview.getText().toString())
                            + "&rating=" + mBinding.ratingbar.getRating();
                    // User id and token come from preferences and fall back to empty strings when
                    // not stored.
                    String mUrl = mBaseUrl
                            + "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "")
                            + "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "")
                            + mQuery;
                    // The logged URL leaves out user_id and token, which only mUrl carries.
                    LogUtils.LOGD("WRITE_REVIEW URL ==>", mBaseUrl + mQuery);
                    apiUtils.callApi(mActivity, Request.Method.POST, mUrl, AppConstants.API_CODE.WRITE_REVIEW);
                }
            }
        });
    }

    @Override
    public void onResponse(String mResponse, int api_code) {
        // A null or empty reply is dropped with no message to the user.
        if (mResponse != null && !mResponse.equals("")) {
            try {
                Gson gson = new Gson();
                // The reply is read as a JSON array of ReviewModel and only its first element is
                // used; an empty array makes get(0) throw, which lands in the catch below.
                Type collectionType = new TypeToken<Collection<ReviewModel>>() {
                }.getType();
                ArrayList<ReviewModel> mainArray = gson.fromJson(mResponse, collectionType);

                int code = mainArray.get(0).getCode();
                // Codes other than 1, 0, -1, -2 and -3 fall through every branch and show nothing.
                if (code == 1) {

                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity,
                            getString(R.string.submit_successfully), "submitted_successfully"), Toast.LENGTH_SHORT);

                    ReviewModel.Result result = mainArray.get(0).getResult().get(0);
                    Intent i = new Intent();
                    // putExtra with this object compiles only if ReviewModel.Result is Parcelable
                    // or Serializable.
                    i.putExtra("RESULT", result);
                    setResult(RESULT_OK, i);
                    finish();
                } else if (code == 0) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity,
                            getString(R.string.you_can_give_review_one_time), "you_can_give_review_only_once"), Toast.LENGTH_SHORT);

                } else if (code == -1) {
                    ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity,
                            getString(R.string.something_went_wrong_please_login_again), "something_went_wrong"));
                } else if (code == -2) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity,
                            getString(R.string.fails), "fails_to_submit"), Toast.LENGTH_SHORT);
                } else if (code == -3) {
                    ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity,
                            getString(R.string.account_inactive), "account_is_inactive"));
                }
            } catch (Exception e) {
                // Any failure in parsing or in reading the first result ends here with a retry
                // toast.
                e.printStackTrace();
                ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity,
                        getString(R.string.please_try_again), "please_try_agains"), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The empty intent with RESULT_CANCELED tells the caller no review was saved.
        Intent i = new Intent();
        setResult(RESULT_CANCELED, i);
        finish();
    }

    @Override
    protected void onResume() {
        // Setting labels here rather than in onCreate reapplies them each time the screen returns
        // to the front.
        super.onResume();
        setLabels();
    }

    private void setLabels() {
        // Each text passes the bundled string resource and a key to ViewUtills.setLabel, which
        // supplies the value shown.
        mBinding.mToolbar.txtTitle.setText(ViewUtills.setLabel(mActivity,
                getString(R.string.tab_write_review), "write_a_review"));

        mBinding.txtSubmit.setText(ViewUtills.setLabel(mActivity,
                getString(R.string.submit), "submit"));

        mBinding.etWriteReview.setHint(ViewUtills.setLabel(mActivity,
                getString(R.string.write_review_here), "write_review_here"));
    }
}
