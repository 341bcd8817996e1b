/*
 * Lets the user pick three filters (a latest-first toggle, a minimum rating and a set of cuisines)
 * and hands them back to the caller as string extras in the activity result. onCreate prefills the
 * toggle and rating from the launching intent's extras and requests the cuisine list. onResponse
 * builds the cuisine models and the adapter, then calls setData again so previously passed cuisine
 * ids are ticked. Apply joins the ticked ids and returns RESULT_OK; back returns RESULT_CANCELED;
 * reset only clears the screen.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.quavolin.R;
import com.quavolin.adapter.CategoryAdapter;
import com.quavolin.databinding.FilterBinding;
import com.quavolin.model.CategoryModel;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Filter extends AppCompatActivity implements View.OnClickListener, OnResponseListener {

    Activity mActivity;
    FilterBinding mBinding;
    ApiUtils apiUtils;
    private CategoryAdapter mAdapter;
    /**
     * Replaced by a new list on each non-empty server result, and the adapter is built on that
     * same list. Each cuisine's ticked state lives on its CategoryModel, so positions from the
     * adapter index straight into this list.
     */
    ArrayList<CategoryModel> mCatList = new ArrayList<>();
    /**
     * Comma-joined cuisine ids, for example "4,9", or "" when none are ticked; setSelectedCategory
     * rebuilds it just before the result is sent.
     */
    String mSelectedCusine = "";
    /**
     * Extras from the caller, read only by setData; when the screen is started without extras this
     * is null and nothing is restored.
     */
    Bundle mBundle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.filter);

        apiUtils = new ApiUtils(this);
        mBundle = getIntent().getExtras();
        mBinding.mToolbar.imgMenu.setImageResource(R.drawable.ic_back);
        mBinding.mToolbar.txtReset.setVisibility(View.VISIBLE);
        mBinding.mToolbar.imgMenu.setOnClickListener(this);
        mBinding.mToolbar.txtReset.setOnClickListener(this);
        mBinding.rlLatest.setOnClickListener(this);
        mBinding.txtApply.setOnClickListener(this);
        // Column count is one less than what fits for an item_cuisine cell, and at least one.
        mBinding.rvCategory.setLayoutManager(new GridLayoutManager(mActivity, Math.max(1, ViewUtills.calculateNoOfColumns(mActivity, R.layout.item_cuisine) - 1)));

        // The label uses the plural only above 1, so 2.5 gives "2.5 stars" while 1.0 and 0.5 give
        // "1.0 star" and "0.5 star".
        mBinding.ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating > 1) {
                    mBinding.lblRatings.setText(rating + " " + ViewUtills.setLabel(mActivity, getString(R.string.stars), "stars"));


                } else {
                    mBinding.lblRatings.setText(rating + " " + ViewUtills.setLabel(mActivity, getString(R.string.star), "star"));

                }
            }
        });
        // Latest first and the rating are restored now; the cuisines wait for the category list,
        // because setData ticks them by id and needs mCatList filled first.
        setData();
        getCategoryList();


    }

    /*
         * This method contains API to get Category list
         * */
    private void getCategoryList() {

        // The user id, token and language id come from preferences, with language defaulting to 0;
        // the millisecond timestamp makes every request URL different.
        String mToken = Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "");
        String mUrl = Config.CUISINE_LIST + "?date=" + System.currentTimeMillis() + "&user_id=" + Pref.getValue(mActivity,
                AppPreference.PREF_USER_ID, "") + "&token=" + mToken + "&language_id=" + Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0);

        // the session token is masked in the log output
        LogUtils.LOGD("CUISINE_LIST URL ==>", ApiUtils.encodeUrl(mUrl.replace("&token=" + mToken + "&", "&token=***&")));
        // The api code comes back as api_code in onResponse, which does not check it since this
        // screen makes only one call.
        apiUtils.callApi(mActivity, Request.Method.GET, ApiUtils.encodeUrl(mUrl), AppConstants.API_CODE.CUISINE_LIST);
    }

    /**
     * Mode 1 ticks and mode 2 unticks the item at pos; any other mode changes nothing but still
     * refreshes the list. It is reached only from the adapter's click listener, so mAdapter
     * already exists.
     */
    private void checkUncheck(int pos, int mode) {

        if (mode == 1) {
            mCatList.get(pos).setChecked(true);
        } else if (mode == 2) {
            mCatList.get(pos).setChecked(false);
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Clears the screen only: nothing is returned and the screen stays open, so the caller's
     * filter changes only if Apply is tapped afterwards. The adapter check covers a reset tapped
     * before the cuisine list has arrived.
     */
    private void resetData() {
        for (int i = 0; i < mCatList.size(); i++) {
            mCatList.get(i).setChecked(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mBinding.lblLatestFirst.setSelected(false);
        mBinding.ratingbar.setRating(0);
        mSelectedCusine = "";
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.txtApply:
                getData();
                break;

            case R.id.rlLatest:
                // The view's selected state is the stored value of the toggle; getData reads it
                // back to choose "yes" or "no".
                if (mBinding.lblLatestFirst.isSelected()) {
                    mBinding.lblLatestFirst.setSelected(false);
                } else {
                    mBinding.lblLatestFirst.setSelected(true);
                }
                break;

            case R.id.imgMenu:
                // Goes through onBackPressed, so the toolbar arrow also returns RESULT_CANCELED.
                onBackPressed();
                break;
            case R.id.txtReset:
                resetData();

                break;

            default:
                break;
        }
    }

    /*
     * This method contains intent data to get Latest first,based on rating and cuisine
     * */
    private void getData() {

        setSelectedCategory();

        Intent i = new Intent();
        i.putExtra(AppConstants.FILTER.BUNDLE_LATEST_FIRST, (mBinding.lblLatestFirst.isSelected() ? "yes" : "no"));
        i.putExtra(AppConstants.FILTER.BUNDLE_RATINGS, (mBinding.ratingbar.getRating() > 0 ? String.valueOf(mBinding.ratingbar.getRating()) : ""));
        i.putExtra(AppConstants.FILTER.BUNDLE_SELECTED_CUISINE, mSelectedCusine);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Joins the ids of the ticked models in list order; the first id is written bare and each
     * later one is prefixed with a comma, so nothing ticked leaves "".
     */
    private void setSelectedCategory() {
        mSelectedCusine = "";
        for (int i = 0; i < mCatList.size(); i++) {

            if (mCatList.get(i).isChecked()) {

                if (mSelectedCusine.equals("")) {
                    mSelectedCusine = mCatList.get(i).getId();
                } else {
                    mSelectedCusine = mSelectedCusine + "," + mCatList.get(i).getId();
                }
            }


        }
    }


    /**
     * Both the system back key and the toolbar arrow end here, finishing with an empty intent so
     * no filter values are returned.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent();

        setResult(Activity.RESULT_CANCELED, i);

        finish();
    }


    /*
     * This interface is used to get Response from server. mResponse contains the response of API. api_code help us to identify which api calling and get the response
     * */
    @Override
    public void onResponse(String mResponse, int api_code) {

        // The reply is a JSON array whose first object carries code. Code 1 with a non-empty
        // result rebuilds the list. Codes 0 and -2 show a toast. Any other code, an empty result
        // or a JSON error leaves the current list and adapter as they were, and the JSON error is
        // only printed.
        if (mResponse != null && !mResponse.equals("")) {

            try {
                JSONObject jObj = new JSONArray(mResponse).getJSONObject(0);
                int code = jObj.getInt("code");
                if (code == 1) {

                    if (jObj.has("result")) {
                        JSONArray jsonArray = jObj.getJSONArray("result");

                        if (jsonArray != null && jsonArray.length() > 0) {
                            mCatList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                CategoryModel categoryModel = new CategoryModel();
                                categoryModel.setId(ApiUtils.checkNull(jsonObject.optString("id")));

                                categoryModel.setCuisine_name(ApiUtils.checkNull(jsonObject.optString("cuisine_name")));

                                categoryModel.setCuisine_icon(ApiUtils.checkNull(jsonObject.optString("cuisine_icon")));
                                // Every cuisine starts unticked; the setData call below then ticks
                                // the ids the caller passed in.
                                categoryModel.setChecked(false);

                                mCatList.add(categoryModel);
                            }

                            // The adapter is created only when the result has at least one item,
                            // and setData runs again only then, so an empty result ticks no cuisine.
                            if (mCatList != null && mCatList.size() > 0) {
                                mAdapter = new CategoryAdapter(mActivity, mCatList);
                                mBinding.rvCategory.setAdapter(mAdapter);
                                mAdapter.SetOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position, CategoryModel model) {

                                        // Toggles by the model's current state, so a tap on a
                                        // ticked cuisine unticks it and a tap on an unticked one
                                        // ticks it.
                                        if (model.isChecked())
                                            checkUncheck(position, 2);
                                        else
                                            checkUncheck(position, 1);


                                    }
                                });

                                setData();
                            }


                        }

                    }


                } else if (code == 0) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.no_data_found), "no_data_found"), Toast.LENGTH_SHORT);
                } else if (code == -2) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.can_not_connect_server), "cannot_connect_to_server"), Toast.LENGTH_SHORT);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Runs twice. From onCreate mCatList is still empty, so only the toggle and the rating are
     * restored. After the list arrives it runs again, ticking cuisines and also setting the toggle
     * and rating back to the passed values.
     */
    private void setData() {
        if (mBundle != null) {
            // The caller is expected to pass all three filter extras; the toggle is on only for
            // the exact string "yes".
            if (mBundle.getString(AppConstants.FILTER.BUNDLE_LATEST_FIRST).equals("yes")) {

                mBinding.lblLatestFirst.setSelected(true);
            } else {
                mBinding.lblLatestFirst.setSelected(false);

            }
            if (!(mBundle.getString(AppConstants.FILTER.BUNDLE_RATINGS).equals(""))) {

                // For example "3.5" sets 3.5 stars and the label "3.5 stars", while "1.0" gives
                // "1.0 star".
                float ratings = Float.parseFloat(mBundle.getString(AppConstants.FILTER.BUNDLE_RATINGS));

                mBinding.ratingbar.setRating(ratings);

                if (ratings > 1) {
                    mBinding.lblRatings.setText(ratings + " " + ViewUtills.setLabel(mActivity, getString(R.string.stars), "stars"));


                } else {
                    mBinding.lblRatings.setText(ratings + " " + ViewUtills.setLabel(mActivity, getString(R.string.star), "star"));

                }
            } else {
                mBinding.ratingbar.setRating(0);
                // The text is written directly as "0 star" here, unlike the listener, which would
                // format the float as "0.0".
                mBinding.lblRatings.setText("0 " + ViewUtills.setLabel(mActivity, getString(R.string.star), "star"));


            }

            if (!(mBundle.getString(AppConstants.FILTER.BUNDLE_SELECTED_CUISINE).equals(""))) {

                // Each passed id is compared with every model's id; ids with no matching cuisine
                // are ignored, and a repeated id just ticks the same model again.
                String mSelected[] = mBundle.getString(AppConstants.FILTER.BUNDLE_SELECTED_CUISINE).split(",");

                if (mCatList != null && mCatList.size() > 0) {


                    for (int i = 0; i < mSelected.length; i++) {

                        for (int j = 0; j < mCatList.size(); j++) {
                            if (mSelected[i].equals(mCatList.get(j).getId())) {
                                mCatList.get(j).setChecked(true);
                            }
                        }
                    }

                    // mCatList is non-empty only after onResponse has created mAdapter, so the
                    // adapter exists here.
                    mAdapter.notifyDataSetChanged();
                }


            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are applied on every resume, not only at creation.
        setLabels();
    }

    /**
     * Each text pairs a string resource with a key name and goes through ViewUtills.setLabel.
     */
    private void setLabels() {
        mBinding.mToolbar.txtTitle.setText(ViewUtills.setLabel(mActivity, getString(R.string.filter), "filter"));
        mBinding.mToolbar.txtReset.setText(ViewUtills.setLabel(mActivity, getString(R.string.reset), "reset"));

        mBinding.lblLatestFirst.setText(ViewUtills.setLabel(mActivity, getString(R.string.latest_first), "latest_first"));
        mBinding.lblLatestFirst.setText(ViewUtills.setLabel(mActivity, getString(R.string.latest_first),"latest_first"));

        mBinding.lblBasedOnRating.setText(ViewUtills.setLabel(mActivity, getString(R.string.based_on_ratings), "based_on_ratings"));
        mBinding.lblByCuisine.setText(ViewUtills.setLabel(mActivity, getString(R.string.by_cuisine), "by_cuisine"));

        mBinding.txtApply.setText(ViewUtills.setLabel(mActivity, getString(R.string.apply), "apply"));
    }
}
