/*
 * Shows a two-column, paged list of food trucks from the FOODTRUCK_LIST endpoint, queried with
 * search text, filter values and, when available, latitude and longitude. Each load path (first
 * load, pull to refresh, search submit, clear, filter result, permission and location-settings
 * results, end of scroll) builds the same GET URL from the shared fields mPage, mLatitude,
 * mLongitude, mRating, mCusineID and isLatestFirst, and sends it through apiUtils; the reply is
 * handled in onResponse. onResponse appends to or replaces mArrayList, sets isPaginate when more
 * items remain, and restarts a once-per-minute timer that recomputes each truck's open or closed
 * status. Paths that start a fresh list reset mPage to 1 and mArrayList to an empty list first,
 * because onResponse appends whenever the list is non-empty.
 */
package com.quavolin.ui.navigation_drawer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.R;
import com.quavolin.adapter.HomeAdapter;
import com.quavolin.databinding.HomeBinding;
import com.quavolin.gps.MyGpsService;
import com.quavolin.model.HomeModel;
import com.quavolin.ui.Filter;
import com.quavolin.ui.HomeDetails;
import com.quavolin.ui.SearchSelection;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.PermissionUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;
import com.quavolin.utils.widget.RecyclerViewScrollListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import static com.quavolin.utils.LogUtils.LOGD;
import static com.quavolin.utils.LogUtils.LOGE;

public class Home extends BaseDrawerActivity implements View.OnClickListener, OnResponseListener {

    /**
     * Request code for the Filter screen; onActivityResult matches on it to read the chosen filter
     * values.
     */
    private static final int FILTER_REQUEST = 101;
    HomeBinding mBinding;
    Activity mActivity;

    ApiUtils apiUtils;

    LocationManager manager;

    private HomeAdapter mAdapter;

    /**
     * Items from all pages loaded so far, shared with the adapter and setStatus; onResponse
     * appends to it when non-empty, so callers replace it with an empty list to start over.
     */
    private ArrayList<HomeModel.Result> mArrayList = new ArrayList<>();

    /**
     * Kept as a field so onResponse can enable or disable end-of-scroll loading once it knows
     * whether more items remain.
     */
    private RecyclerViewScrollListener scrollListener;

    /**
     * Filter values sent as rating, cusineid and latest_first, appended to the URL as they are;
     * the Filter result replaces them, and onClick passes them to Filter so it opens with the
     * current choice.
     */
    String mRating = "";
    String mCusineID = "";
    String isLatestFirst = "no";

    /**
     * Page number sent as page_no; reset to 1 for a fresh list and incremented only by the scroll
     * listener.
     */
    int mPage = 1;

    /**
     * Item total reported by the server; onResponse compares it with the list size to decide
     * whether another page exists.
     */
    int mTotalCount = 0;

    /**
     * The handler and the runnable it currently holds drive the minute timer; onPause and
     * onDestroy remove mRunnable from mHandler.
     */
    Handler mHandler;
    Runnable mRunnable;
    /**
     * Gates paging so only one next-page request is sent at a time: onResponse sets it true when
     * items remain, and every request path sets it false before sending.
     */
    boolean isPaginate = false;

    /**
     * Coordinates sent as latitude and longitude and passed on to HomeDetails; empty strings mean
     * the list was loaded without location.
     */
    private String mLatitude = "";
    private String mLongitude = "";

    @Override
    public View getContentLayout() {
        // mBinding is assigned here, and the rest of the class reaches the views through it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = Home.this;
        apiUtils = new ApiUtils(this);

        mHandler = new Handler();

        // Both toolbar icons are shown on this screen; their clicks are handled in onClick.
        imgFilter.setVisibility(View.VISIBLE);

        imgTruck.setVisibility(View.VISIBLE);
        imgTruck.setImageResource(R.drawable.ic_truck);
        imgTruck.setOnClickListener(this);
        imgFilter.setOnClickListener(this);
        mBinding.imgClear.setOnClickListener(this);
        manager = (LocationManager) getSystemService(LOCATION_SERVICE);

        //Home Adapter
        mBinding.rvHome.setHasFixedSize(true);
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(Home.this, 2);
        mBinding.rvHome.setLayoutManager(layoutManager);
        scrollListener = new RecyclerViewScrollListener() {
            @Override
            public void onEndOfScrollReached(RecyclerView rv) {
                // Cleared at once so further end-of-scroll events cannot request the same page
                // again before its response arrives; onResponse sets it true again if items still
                // remain.
                if (isPaginate) {
                    isPaginate = false;
                    mPage++;
                    // With location, the coordinates held from the last load are reused as they
                    // are; without it they are cleared, so later item taps also pass empty
                    // coordinates.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && mHavLoc) {
                        // The date parameter carries the current time in milliseconds, so each
                        // request URL differs. Example for page 2 with search "taco truck":
                        // ...&search=taco%20truck&...&page_no=2.
                        String mUrl = Config.FOODTRUCK_LIST + "?date=" + System.currentTimeMillis() +
                                "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "") +
                                "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "") +
                                "&language_id=" + Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) +
                                "&latitude=" + mLatitude +
                                "&longitude=" + mLongitude +
                                "&search=" + Uri.encode(mBinding.etSearch.getText().toString().trim()) +
                                "&latest_first=" + isLatestFirst +
                                "&rating=" + mRating +
                                "&cusineid=" + mCusineID +
                                "&page_no=" + mPage;
                        LOGD("FOODTRUCK_LIST URL ==>", maskToken(mUrl));
                        apiUtils.callSwipeApi(mActivity, Request.Method.GET, mUrl, AppConstants.API_CODE.FOODTRUCK_LIST);
                    } else {
                        mLatitude = "";
                        mLongitude = "";
                        String mUrl = Config.FOODTRUCK_LIST + "?date=" + System.currentTimeMillis() +
                                "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "") +
                                "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "") +
                                "&language_id=" + Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) +
                                "&latitude=" + mLatitude +
                                "&longitude=" + mLongitude +
                                "&search=" + Uri.encode(mBinding.etSearch.getText().toString().trim()) +
                                "&latest_first=" + isLatestFirst +
                                "&rating=" + mRating +
                                "&cusineid=" + mCusineID +
                                "&page_no=" + mPage;
                        LOGD("FOODTRUCK_LIST URL ==>", maskToken(mUrl));
                        apiUtils.callSwipeApi(mActivity, Request.Method.GET, mUrl, AppConstants.API_CODE.FOODTRUCK_LIST);
                    }
                }
            }
        };

        mBinding.rvHome.addOnScrollListener(scrollListener);

        mBinding.imgClear.setColorFilter(ContextCompat.getColor(mActivity, R.color.home_text_grey));

        mBinding.swipeRefreshRecyclerList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging waits for the refreshed first page, as after getList.
                isPaginate = false;
                mPage = 1;
                // Unlike paging, refresh also needs a stored last known location; coordinates are
                // reread from it here rather than reused.
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && mHavLoc && !Pref.getValue(mActivity, AppPreference.PREF_LOCATION_LAST_KNOWN, "").equals("")) {
                    // PREF_LOCATION_LAST_KNOWN is stored as "latitude,longitude"; before the first
                    // fix it is empty and the list is refreshed without location.
                    String[] location = Pref.getValue(mActivity, AppPreference.PREF_LOCATION_LAST_KNOWN, "").split(",");
                    // For a stored value "12.34,56.78", location[0] is "12.34" and location[1] is
                    // "56.78".
                    mLatitude = location[0];
                    mLongitude = location[1];
                } else {
                    mLatitude = "";
                    mLongitude = "";
                }
                String mUrl = Config.FOODTRUCK_LIST + "?date=" + System.currentTimeMillis() +
                        "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "") +
                        "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "") +
                        "&language_id=" + Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) +
                        "&latitude=" + mLatitude +
                        "&longitude=" + mLongitude +
                        "&search=" + Uri.encode(mBinding.etSearch.getText().toString().trim()) +
                        "&latest_first=" + isLatestFirst +
                        "&rating=" + mRating +
                        "&cusineid=" + mCusineID +
                        "&page_no=" + mPage;
                LOGD("FOODTRUCK_LIST URL ==>", maskToken(mUrl));
                // An empty list makes onResponse replace the list and build a new adapter instead
                // of appending page 1 to the old items.
                mArrayList = new ArrayList<>();
                apiUtils.callSwipeApi(mActivity, Request.Method.GET, mUrl, AppConstants.API_CODE.FOODTRUCK_LIST);
                // onResponse stops the spinner only for code 1; this 3000 ms timeout stops it for
                // any other outcome or for no reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.swipeRefreshRecyclerList.isRefreshing()) {
                            mBinding.swipeRefreshRecyclerList.setRefreshing(false);
                        }
                    }
                }, 3000);

            }
        });

        // Starts empty so the first response builds the adapter.
        mArrayList = new ArrayList<>();

        // The first load on creation happens only when location is available. Other paths, such as
        // a denied permission or a cancelled location settings request, load the list without location.
        if (mHavLoc && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getHoldList();
        }

        // Typing only toggles the clear button; no request is sent until the search is submitted
        // from the keyboard.
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field holds text.
                if (s.length() > 0) {
                    mBinding.imgClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imgClear.setVisibility(View.GONE);
                }
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search or done action, or an Enter key press; event is null for
                // plain editor actions, hence the null check before reading it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    ViewUtills.hideKeyboard(mActivity, v);
                    // A submitted search restarts from page 1 with an empty list and queries
                    // with the location in use, as the following pages do.
                    mPage = 1;
                    mArrayList = new ArrayList<>();
                    getList();
                    // Returning true consumes the action; other actions fall through to the
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    // Hides the session token before the URL is written to the log.
    private static String maskToken(String url) {
        // The pattern stops at the next '&', so only the token value changes:
        // "&token=abc&language_id=1" becomes "&token=***&language_id=1".
        return url.replaceAll("token=[^&]*", "token=***");
    }

    /**
     * Requests the current page, with location while it can be read, as the following pages are.
     * isPaginate stays false until the response shows more items remain.
     */
    private void getList() {
        isPaginate = false;
        // When false, empty coordinates are sent, but mLatitude and mLongitude keep their values
        // for later requests.
        boolean withLocation = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && mHavLoc;
        String mUrl = Config.FOODTRUCK_LIST + "?date=" + System.currentTimeMillis() +
                "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "") +
                "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "") +
                "&language_id=" + Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) +
                "&latitude=" + (withLocation ? mLatitude : "") +
                "&longitude=" + (withLocation ? mLongitude : "") +
                "&search=" + Uri.encode(mBinding.etSearch.getText().toString().trim()) +
                "&latest_first=" + isLatestFirst +
                "&rating=" + mRating +
                "&cusineid=" + mCusineID +
                "&page_no=" + mPage;
        LOGD("FOODTRUCK_LIST URL ==>", maskToken(mUrl));
        apiUtils.callApi(mActivity, Request.Method.GET, mUrl, AppConstants.API_CODE.FOODTRUCK_LIST);
    }

    // Loads the list after a short delay, using the last known location if one is stored.
    private void getHoldList() {
        // Paging stays blocked during the delay and until the response arrives.
        isPaginate = false;
        ViewUtills.showDialog(mActivity, false);
        // After 2000 ms the stored location is read and the request is built with the values
        // current at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // If nothing is stored, mLatitude and mLongitude keep their previous values, which
                // are empty until a location has been read. GPS state is not checked here; callers
                // check it before calling.
                if (!Pref.getValue(mActivity, AppPreference.PREF_LOCATION_LAST_KNOWN, "").equals("")) {
                    String[] location = Pref.getValue(mActivity, AppPreference.PREF_LOCATION_LAST_KNOWN, "").split(",");
                    mLatitude = location[0];
                    mLongitude = location[1];
                }

                String mUrl = Config.FOODTRUCK_LIST + "?date=" + System.currentTimeMillis() +
                        "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "") +
                        "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "") +
                        "&language_id=" + Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) +
                        "&latitude=" + mLatitude +
                        "&longitude=" + mLongitude +
                        "&search=" + Uri.encode(mBinding.etSearch.getText().toString().trim()) +
                        "&latest_first=" + isLatestFirst +
                        "&rating=" + mRating +
                        "&cusineid=" + mCusineID +
                        "&page_no=" + mPage;
                LOGD("FOODTRUCK_LIST URL ==>", maskToken(mUrl));
                apiUtils.callApi(mActivity, Request.Method.GET, mUrl, AppConstants.API_CODE.FOODTRUCK_LIST);
            }
        }, 2000);
    }

    /**
     * Builds a dialog that cannot be cancelled and has only one button, which opens the system
     * location source settings.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Start GPS", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.mCMS = 0;
        // Labels are reapplied on each resume, not only at creation.
        setLabels();
    }

    private void setLabels() {
        txtTitle.setText(ViewUtills.setLabel(mActivity, getString(R.string.app_name), "quavolin"));
        mBinding.etSearch.setHint(ViewUtills.setLabel(mActivity, getString(R.string.search), "search"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTruck:
                ViewUtills.hideKeyboard(mActivity, view);
                // Opens SearchSelection through createBackStack.
                createBackStack(new Intent(mActivity, SearchSelection.class));
                break;

            case R.id.imgFilter:
                ViewUtills.hideKeyboard(mActivity, view);
                // The current filter values go to Filter; its result comes back to
                // onActivityResult under FILTER_REQUEST.
                Intent i = new Intent(mActivity, Filter.class);
                i.putExtra(AppConstants.FILTER.BUNDLE_LATEST_FIRST, isLatestFirst);
                i.putExtra(AppConstants.FILTER.BUNDLE_RATINGS, mRating);
                i.putExtra(AppConstants.FILTER.BUNDLE_SELECTED_CUISINE, mCusineID);
                startActivityForResult(i, FILTER_REQUEST);
                break;

            case R.id.imgClear:
                // Emptying the field also hides the clear button through the text watcher; the
                // list then reloads from page 1 with no search term.
                mBinding.etSearch.setText("");
                mPage = 1;
                mArrayList = new ArrayList<>();
                getHoldList();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; back navigation happens only when it is already closed.
        if (isOpen()) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResponse(String mResponse, int api_code) {
        // A null or empty reply is ignored and leaves the screen unchanged.
        if (mResponse != null && !mResponse.equals("")) {
            try {
                Gson gson = new Gson();
                // The reply is a JSON array of HomeModel; only its first element is read.
                Type collectionType = new TypeToken<Collection<HomeModel>>() {
                }.getType();
                ArrayList<HomeModel> mainArray = gson.fromJson(mResponse, collectionType);
                // Code 1 carries data, 0 means no results, and -1, -2 and -3 each show their own
                // message; any other code does nothing.
                int code = mainArray.get(0).getCode();

                if (code == 1) {
                    // Each successful response restarts the minute timer, which onPause stops.
                    callMinChecker();
                    // The profile values from the reply are stored, then the drawer is refreshed
                    // with them.
                    Pref.setValue(mActivity, AppPreference.PREF_EMAIL, mainArray.get(0).getEmail());
                    Pref.setValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, mainArray.get(0).getImage());
                    Pref.setValue(mActivity, AppPreference.PREF_NAME, mainArray.get(0).getName());
                    Pref.setValue(mActivity, AppPreference.PREF_NOTIFICATION_COUNT, mainArray.get(0).getNotificationCount().intValue());
                    setDrawerData(mActivity);

                    mTotalCount = mainArray.get(0).getCount();

                    if (mBinding.swipeRefreshRecyclerList.isRefreshing()) {
                        mBinding.swipeRefreshRecyclerList.setRefreshing(false);
                    }

                    // A non-empty list means a later page, so its items are appended and the
                    // existing adapter is updated; an empty list means a fresh load that replaces
                    // the list and adapter.
                    if (mArrayList != null && mArrayList.size() > 0) {
                        mArrayList.addAll(mainArray.get(0).getResult());
                        mAdapter.updateList(mArrayList);
                    } else {
                        mArrayList = mainArray.get(0).getResult();
                        if (mArrayList != null && mArrayList.size() > 0) {
                            mBinding.rvHome.setVisibility(View.VISIBLE);
                            // The third argument is computed as GPS enabled and mHavLoc at the
                            // moment the adapter is built.
                            mAdapter = new HomeAdapter(mActivity, mArrayList, manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && mHavLoc);
                            mBinding.rvHome.setAdapter(mAdapter);
                        } else {
                            mBinding.rvHome.setVisibility(View.GONE);
                        }
                    }
                    // Example: with mTotalCount 25, a list of 20 items leaves paging on for
                    // another page; once it holds 25, end-of-scroll loading is disabled.
                    if (mArrayList.size() == mTotalCount) {
                        isPaginate = false;
                        scrollListener.disableScrollListener();
                    } else {
                        isPaginate = true;
                        scrollListener.enableScrollListener();
                    }

                    // The click listener is set again after each successful response, so it covers
                    // a newly built adapter too.
                    mAdapter.SetOnItemClickListener(new HomeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, HomeModel.Result model) {
                            Intent mIntent = new Intent(mActivity, HomeDetails.class);
                            mIntent.putExtra("FROM", "HOME");
                            mIntent.putExtra("TRUCK_ID", model.getTruckId());
                            // Passes the coordinates in use for this list, which are empty when it
                            // was loaded without location.
                            mIntent.putExtra("LATITUDE", mLatitude);
                            mIntent.putExtra("LONGITUDE", mLongitude);
                            startActivity(mIntent);
                        }
                    });
                } else if (code == 0) {
                    // On page 1 the list is hidden; on later pages the items already shown stay
                    // and only the toast appears.
                    if (mPage == 1) {
                        mBinding.rvHome.setVisibility(View.GONE);
                    }
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.no_data_found), "no_data_found"), Toast.LENGTH_SHORT);
                } else if (code == -1) {
                    ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.something_went_wrong_please_login_again), "something_went_wrong"));
                } else if (code == -2) {
                    ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.can_not_connect_server), "cannot_connect_to_server"), Toast.LENGTH_SHORT);
                } else if (code == -3) {
                    ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity, getString(R.string.account_inactive), "account_is_inactive"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Runs at the start of every minute to refresh the open/closed status of the trucks.
    private void callMinChecker() {
        // Schedules the next run for the start of the next wall-clock minute: if the current time
        // is 45,000 ms past a minute, the delay is 60000 - 45000 = 15000 ms. The runnable
        // reschedules itself before updating, so it keeps firing once per minute until removed.
        // Any earlier chain is removed first, so one runs at a time and mRunnable, the one onPause
        // and onDestroy remove, is always it.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable = new Runnable() {
            @Override
            public void run() {
                LOGD("MinutesChanges", "Occurs");
                callMinChecker();
                setStatus();
            }
        }, 60000L - System.currentTimeMillis() % 60000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The minute updates stop while the screen is not in front; callMinChecker restarts them
        // after the next successful response or a cancelled filter.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Recomputes each item's open or closed status from today's open and close times using
     * ViewUtills.compareTimes.
     */
    private void setStatus() {
        if (mArrayList != null && mArrayList.size() > 0) {
            for (int i = 0; i < mArrayList.size(); i++) {
                int status = ViewUtills.compareTimes(mArrayList.get(i).getTodayOpenTime(), mArrayList.get(i).getTodayCloseTime());
                // A result of -1 leaves the item's previous status unchanged; any other result is
                // stored as its string form, e.g. 1 becomes "1".
                if (status != -1) {
                    mArrayList.get(i).setOpenCloseStatus(String.valueOf(status));
                }
            }
            // The whole adapter is redrawn, since any item's status may have changed.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Applying filters restarts at page 1 with an empty list. The list reloads here with
        // location when it is available, else without.
        if (resultCode == RESULT_OK && requestCode == FILTER_REQUEST) {
            // The new values replace the old filter values in full, and the list restarts from
            // page 1.
            isLatestFirst = data.getStringExtra(AppConstants.FILTER.BUNDLE_LATEST_FIRST);
            mRating = data.getStringExtra(AppConstants.FILTER.BUNDLE_RATINGS);
            mCusineID = data.getStringExtra(AppConstants.FILTER.BUNDLE_SELECTED_CUISINE);
            mPage = 1;
            mArrayList = new ArrayList<>();
            // With location, the list reloads through getHoldList, which rereads the stored
            // location; otherwise getList sends no coordinates.
            if (mHavLoc && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getHoldList();
            } else {
                getList();
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == FILTER_REQUEST) {
            // Opening Filter paused this screen, which stopped the minute timer, and a cancel may
            // send no request that would restart it.
            callMinChecker();
            if (mHavLoc && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // A non-empty list is kept as it is; only an empty list reloads page 1.
                if (mArrayList != null && mArrayList.size() > 0)
                    ;
                else {
                    mPage = 1;
                    getHoldList();
                }
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == MyGpsService.REQUEST_CHECK_SETTINGS) {
            // The location settings request was cancelled; getList sends no coordinates unless the
            // GPS provider is enabled and mHavLoc is true.
            mPage = 1;
            mArrayList = new ArrayList<>();
            getList();
        } else if (resultCode == RESULT_OK && requestCode == MyGpsService.REQUEST_CHECK_SETTINGS) {
            // After the settings were accepted, the list reloads with the stored location, but
            // only when mHavLoc is true.
            if (mHavLoc) {
                mPage = 1;
                mArrayList = new ArrayList<>();
                getHoldList();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LOGE("BaseDrawerActivity", "onRequestPermissionsResult");
        switch (requestCode) {
            // For the location permission request, denial loads the list without location. A grant
            // loads it with location, but only when GPS is enabled and mHavLoc is true.
            case PermissionUtils.REQUEST_LOCATION: {
                // An empty result array, as for an interrupted request, changes nothing.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        mPage = 1;
                        mArrayList = new ArrayList<>();
                        getList();
                    } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (mHavLoc && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            mPage = 1;
                            mArrayList = new ArrayList<>();
                            getHoldList();
                        }
                    }
                }

            }
            // The case for REQUEST_LOCATION has no break, so it continues into default, which does nothing.
            default:
                break;
        }
    }
}
