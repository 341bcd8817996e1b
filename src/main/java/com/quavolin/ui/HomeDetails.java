/*
 * Loads one record's details from a GET request keyed by the id passed in the launch extras, then
 * fills a header, three tabbed panels and an expandable timetable. onCreate builds the tabs and
 * list layouts, wires the click handlers, hides the main layout and sends the request; onResponse
 * parses the reply and stores the coordinates and ids that the map and write-review clicks later
 * read, so those clicks have data only after a successful response. A review returned by
 * WriteReview is appended locally and the average rating recomputed. While resumed, a handler loop
 * checks every three seconds whether GPS is enabled.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.R;
import com.quavolin.adapter.GalleryAdapter;
import com.quavolin.adapter.MenuGalleryAdapter;
import com.quavolin.adapter.ReviewAdapter;
import com.quavolin.adapter.TimingsAdapter;
import com.quavolin.databinding.HomeDetailsBinding;
import com.quavolin.model.HomeDetailModel;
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

/**
 * Receives the detail request's reply through OnResponseListener.onResponse, with the activity
 * itself passed to ApiUtils as the listener.
 */
public class HomeDetails extends AppCompatActivity implements OnResponseListener {
    Activity mActivity;
    HomeDetailsBinding mBinding;
    Bundle mBundle;
    ApiUtils apiUtils;

    /**
     * mTruckId comes from the extras; mCuisineId, mVendorId, mLatitude and mLongitude stay empty
     * until onResponse fills them from the result, and the map and write-review handlers read
     * them.
     */
    String mTruckId = "", mCuisineId = "", mVendorId = "", mLatitude = "", mLongitude = "";
    /**
     * The caller's own position from the extras, sent as query parameters; distinct from
     * mLatitude/mLongitude, which hold the record's location from the response.
     */
    String mCurLat = "", mCurLong = "";

    private TabLayout.Tab mTab;
    private TextView txtTab;

    /**
     * The gallery and menu lists, with their URL arrays in images/imagesMenu, stay null until a
     * response with non-empty lists arrives; the tab listener treats null and empty alike.
     */
    ArrayList<HomeDetailModel.TruckGallery> imgList;
    ArrayList<HomeDetailModel.TruckMenu> imgListMenu;
    ReviewAdapter reviewAdapter;
    ArrayList<HomeDetailModel.TruckReview> reviewList;
    GalleryAdapter galleryAdapter;
    MenuGalleryAdapter menuGalleryAdapter;
    TimingsAdapter timingsAdapter;
    ArrayList<HomeDetailModel.AllDay> timingList;
    String[] images, imagesMenu;
    String mFrom = "";
    LocationManager manager;
    int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_details);
        // Without extras every id and coordinate stays an empty string, so the request still goes
        // out with empty values.
        mBundle = getIntent().getExtras();
        apiUtils = new ApiUtils(this);
        manager = (LocationManager)getSystemService(LOCATION_SERVICE);
        mHandler = new Handler();
        if (mBundle != null) {
            mFrom = mBundle.getString("FROM");
            mTruckId = mBundle.getString("TRUCK_ID");
            // Launches with FROM "SELECTION" skip the coordinates, leaving mCurLat and mCurLong
            // empty in the request URL.
            if(!mFrom.equals("SELECTION")) {
                mCurLat = mBundle.getString("LATITUDE");
                mCurLong = mBundle.getString("LONGITUDE");
            }

        }
        // Runs before the tab listener is registered below, so the first tab's automatic selection
        // on the first addTab does not reach that listener.
        createTabIcons();
        mBinding.rvGallery.setHasFixedSize(true);
        mBinding.rvMenu.setHasFixedSize(true);
        mBinding.rvReviews.setHasFixedSize(true);
        mBinding.rvTimings.setHasFixedSize(true);
        // The column count comes from ViewUtills.calculateNoOfColumns for the item_gallery layout;
        // the gallery and menu grids share it.
        mBinding.rvGallery.setLayoutManager(new GridLayoutManager(mActivity, ViewUtills.calculateNoOfColumns(mActivity, R.layout.item_gallery)));
        mBinding.rvMenu.setLayoutManager(new GridLayoutManager(mActivity, ViewUtills.calculateNoOfColumns(mActivity, R.layout.item_gallery)));
        mBinding.rvReviews.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rvTimings.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        // Returning false lets the scroll view handle every touch as usual.
        mBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        mBinding.txtWriteReview.setPaintFlags(mBinding.txtWriteReview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.imgBack.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Expanding does nothing until the response has filled timingList; the selected state
        // flips together with the list's visibility, so it records whether the timetable is open.
        mBinding.lblTimings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timingList != null && timingList.size() > 0) {
                    if (mBinding.lblTimings.isSelected()) {
                        mBinding.lblTimings.setSelected(false);
                        mBinding.rvTimings.setVisibility(View.GONE);
                    } else {
                        mBinding.lblTimings.setSelected(true);
                        mBinding.rvTimings.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mBinding.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The directions intent starts only when the GPS provider is enabled and the
                // response has supplied both coordinates; otherwise the click does nothing.
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !mLatitude.equals("") && !mLongitude.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=" + mLatitude + "," + mLongitude));
                    startActivity(intent);
                }
            }
        });

        mBinding.lblAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the location icon, so the address label opens directions under the
                // same conditions.
                mBinding.imgLocation.performClick();
            }
        });

        mBinding.txtWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 is what onActivityResult checks; the cuisine and vendor ids are
                // empty if clicked before the response has arrived.
                Intent i = new Intent(mActivity, WriteReview.class);
                i.putExtra("TRUCK_ID", mTruckId);
                i.putExtra("CUISINE_ID", mCuisineId);
                i.putExtra("VENDOR_ID", mVendorId);
                startActivityForResult(i, 101);
            }
        });

        mBinding.mSlidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.LOGD("POSITION", "" + tab.getPosition());
                // Each case shows one panel and hides the other two; lblNoData is a single label
                // shared by all panels, so each case resets its visibility and text for the panel
                // it shows.
                switch (tab.getPosition()) {
                    case AppConstants.TAB.GALLERY:
                        setCurrentTab(mBinding.llGallery, mBinding.llReview, mBinding.llMenu);
                        if (imgList != null && imgList.size() > 0) {
                            mBinding.lblNoData.setVisibility(View.GONE);
                        } else {
                            // An empty or missing list hides the grid and shows the shared label
                            // with the no-images text.
                            mBinding.rvGallery.setVisibility(View.GONE);
                            mBinding.lblNoData.setVisibility(View.VISIBLE);
                            mBinding.lblNoData.setText(R.string.no_images);
                        }
                        break;

                    case AppConstants.TAB.MENU:
                        setCurrentTab(mBinding.llMenu, mBinding.llReview, mBinding.llGallery);
                        if (imgListMenu != null && imgListMenu.size() > 0) {
                            mBinding.lblNoData.setVisibility(View.GONE);
                        } else {
                            mBinding.rvMenu.setVisibility(View.GONE);
                            mBinding.lblNoData.setVisibility(View.VISIBLE);
                            mBinding.lblNoData.setText(R.string.no_images);
                        }
                        break;

                    case AppConstants.TAB.REVIEW:
                        setCurrentTab(mBinding.llReview, mBinding.llGallery, mBinding.llMenu);
                        if (reviewList != null && reviewList.size() > 0) {
                            mBinding.lblNoData.setVisibility(View.GONE);
                        } else {
                            mBinding.rvReviews.setVisibility(View.GONE);
                            mBinding.lblNoData.setVisibility(View.VISIBLE);
                            mBinding.lblNoData.setText(R.string.no_reviews);
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Hidden until onResponse receives code 1, so no unfilled layout is shown while the
        // request is pending.
        mBinding.rlMain.setVisibility(View.GONE);
        // Adds the current time in milliseconds as the date parameter, so each request URL
        // differs; user id and token come from stored preferences, language id defaults to 0, and
        // the whole URL is encoded before sending.
        String mUrl = Config.FOODTRUCK_DETAIL + "?date=" + System.currentTimeMillis() + "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "") +
                "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "") + "&language_id=" + Pref.getValue(mActivity, AppPreference.PREF_LANGUAGE_SELECTION, 0) +
                "&latitude=" + mCurLat + "&longitude=" + mCurLong + "&truck_id=" + mTruckId;
        LogUtils.LOGD("FOODTRUCK_DETAIL URL ==>", ApiUtils.encodeUrl(mUrl));
        // FOODTRUCK_DETAIL is the code that onResponse checks for before parsing.
        apiUtils.callApi(mActivity, Request.Method.GET, ApiUtils.encodeUrl(mUrl), AppConstants.API_CODE.FOODTRUCK_DETAIL);
    }

    /**
     * Hidden panels use INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    private void setCurrentTab(LinearLayout active, LinearLayout deactive1, LinearLayout deactive2) {
        active.setVisibility(View.VISIBLE);
        deactive1.setVisibility(View.INVISIBLE);
        deactive2.setVisibility(View.INVISIBLE);
    }

    /**
     * The order the tabs are added here must match the positions of AppConstants.TAB handled in
     * the tab listener.
     */
    private void createTabIcons() {
        mTab = mBinding.mSlidingTabs.newTab();
        // Inflated with no parent because the TabLayout becomes the custom view's parent once it
        // is set on the tab.
        txtTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        txtTab.setText(ViewUtills.setLabel(mActivity, getString(R.string.tab_gallery), "gallery"));
        mTab.setCustomView(txtTab);
        mBinding.mSlidingTabs.addTab(mTab);

        mTab = mBinding.mSlidingTabs.newTab();
        txtTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        txtTab.setText(ViewUtills.setLabel(mActivity, getString(R.string.tab_menu), "tab_menu"));
        mTab.setCustomView(txtTab);
        mBinding.mSlidingTabs.addTab(mTab);

        mTab = mBinding.mSlidingTabs.newTab();
        txtTab = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        txtTab.setText(ViewUtills.setLabel(mActivity, getString(R.string.tab_reviews), "reviews"));
        mTab.setCustomView(txtTab);
        mBinding.mSlidingTabs.addTab(mTab);
    }

    @Override
    public void onResponse(String mResponse, int api_code) {
        // FOODTRUCK_DETAIL is the api_code passed to callApi in onCreate; responses carrying any
        // other code are ignored here.
        if (mResponse != null && !mResponse.equals("") && api_code == AppConstants.API_CODE.FOODTRUCK_DETAIL) {
            try {
                Gson gson = new Gson();
                // The reply is parsed as a JSON array of HomeDetailModel; only its first element's
                // code and first result are used, and an empty array or result list throws into
                // the catch below.
                Type collectionType = new TypeToken<Collection<HomeDetailModel>>() {
                }.getType();
                ArrayList<HomeDetailModel> mainArray = gson.fromJson(mResponse, collectionType);
                // Code 1 fills the screen; 0, -1, -2 and -3 each show their own toast or dialog,
                // and any other code leaves the screen unchanged.
                int code = mainArray.get(0).getCode();
                if (code == 1) {
                    HomeDetailModel.Result result = mainArray.get(0).getResult().get(0);

                    mBinding.rlMain.setVisibility(View.VISIBLE);

                    // An isRated value of 1 hides the write-review link; any other value shows it.
                    if (result.getIsRated() == 1) {
                        mBinding.txtWriteReview.setVisibility(View.GONE);
                    } else {
                        mBinding.txtWriteReview.setVisibility(View.VISIBLE);
                    }
                    // Reset before the optional lists are read, so a result without gallery images
                    // leaves an empty list rather than null.
                    imgList = new ArrayList<>();
                    reviewList = new ArrayList<>();
                    mCuisineId = result.getCuisineId();
                    mVendorId = result.getVendorId();
                    mLatitude = result.getLatitude();
                    mLongitude = result.getLongitude();
                    // An empty image URL skips loading and shows the placeholder as the
                    // background; otherwise a spinner shows until Glide reports success or
                    // failure.
                    if (!result.getFoodtruckImage().equals("")) {
                        mBinding.mProgressBarTruck.setVisibility(View.VISIBLE);
                        Glide.with(mActivity)
                                .load(result.getFoodtruckImage())
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        mBinding.mProgressBarTruck.setVisibility(View.GONE);
                                        // Returning false in both callbacks lets Glide still place
                                        // the loaded image, or the error drawable, into the view.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        mBinding.mProgressBarTruck.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .error(R.drawable.img_burger_home)
                                .crossFade()
                                .into(mBinding.imgMain);
                    } else {
                        mBinding.mProgressBarTruck.setVisibility(View.GONE);
                        mBinding.imgMain.setBackgroundResource(R.drawable.img_burger_home);
                    }


                    if (!result.getCuisineImg().equals("")) {
                        mBinding.mProgressBarCusine.setVisibility(View.VISIBLE);
                        Glide.with(mActivity)
                                .load(result.getCuisineImg())
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        mBinding.mProgressBarCusine.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        mBinding.mProgressBarCusine.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .error(R.drawable.ic_home_burger)
                                .crossFade()
                                .into(mBinding.imgIcon);
                    } else {
                        mBinding.mProgressBarCusine.setVisibility(View.GONE);
                        mBinding.imgIcon.setImageResource(R.drawable.ic_home_burger);
                    }

                    // An empty rating shows "No ratings"; onActivityResult later replaces this
                    // text with the computed average.
                    if (result.getRating().equals("")) {
                        mBinding.lblRatings.setText("No ratings");
                    } else {
                        mBinding.lblRatings.setText(result.getRating());
                    }

                    // Distance is shown as sent with a " mi" suffix; an empty value shows "0.0
                    // mi".
                    if (!result.getDistance().equals("")) {
                        mBinding.lblDistance.setText(result.getDistance() + " mi");
                    } else {
                        mBinding.lblDistance.setText("0.0 mi");
                    }

                    mBinding.lblName.setText(result.getTruckName());
                    mBinding.lblAddress.setText(ViewUtills.setLabel(mActivity, getString(R.string.click_here), "click_here"));
                    mBinding.lblFoodType.setText(result.getCuisineName());
                    // The status string is parsed as an integer; values other than OPEN and CLOSE
                    // leave the label unchanged, and a non-numeric value throws
                    // NumberFormatException, caught at the end of this method.
                    if (Integer.parseInt(result.getOpenCloseStatus()) == AppConstants.STATUS.OPEN) {
                        mBinding.lblStatus.setText(ViewUtills.setLabel(mActivity, getString(R.string.open), "open"));
                        mBinding.lblStatus.setTextColor(getResources().getColor(R.color.green));
                    } else if (Integer.parseInt(result.getOpenCloseStatus()) == AppConstants.STATUS.CLOSE) {
                        mBinding.lblStatus.setText(ViewUtills.setLabel(mActivity, getString(R.string.closed), "closed"));
                        mBinding.lblStatus.setTextColor(getResources().getColor(R.color.red));
                    }
                    // With both times empty only the "today" label shows; otherwise each time is
                    // converted by ViewUtills.convertTime using the device's 24-hour setting and
                    // joined with a hyphen.
                    if (result.getTodayOpenTime().equals("") && result.getTodayCloseTime().equals("")) {
                        mBinding.lblTimings.setText(ViewUtills.setLabel(mActivity, getString(R.string.lbl_today), "today"));
                    } else {
                        boolean is24 = DateFormat.is24HourFormat(mActivity);
                        mBinding.lblTimings.setText(ViewUtills.setLabel(mActivity, getString(R.string.lbl_today), "today") + " " + ViewUtills.convertTime(result.getTodayOpenTime(), is24) + "-" + ViewUtills.convertTime(result.getTodayCloseTime(), is24));
                    }

                    if (result.getTruckGallery() != null && result.getTruckGallery().size() > 0) {
                        imgList = result.getTruckGallery();

                        // images holds the URLs in the same order as imgList, so the adapter
                        // position passed to the click handler indexes the URL ViewImage opens
                        // first.
                        images = new String[imgList.size()];
                        for (int i = 0; i < imgList.size(); i++) {
                            images[i] = imgList.get(i).getImage();
                        }

                        if (imgList != null && imgList.size() > 0) {
                            mBinding.rvGallery.setVisibility(View.VISIBLE);

                            galleryAdapter = new GalleryAdapter(mActivity, imgList);
                            mBinding.rvGallery.setAdapter(galleryAdapter);
                            galleryAdapter.SetOnItemClickListener(new GalleryAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, HomeDetailModel.TruckGallery model) {
                                    Intent mIntent = new Intent(mActivity, ViewImage.class);
                                    mIntent.putExtra("CURRENT_POS", position);
                                    mIntent.putExtra("IMG_LIST", images);
                                    mIntent.putExtra("TITLE", ViewUtills.setLabel(mActivity, getString(R.string.tab_gallery), "gallery"));
                                    startActivity(mIntent);
                                }
                            });
                        }
                    } else {
                        // With no gallery images the grid is hidden and the shared no-data label
                        // shows the no-images text.
                        mBinding.rvGallery.setVisibility(View.INVISIBLE);
                        mBinding.lblNoData.setVisibility(View.VISIBLE);
                        mBinding.lblNoData.setText(R.string.no_images);
                    }
                    // An empty menu list leaves imgListMenu as it was and sets no adapter; the tab
                    // listener shows the no-data text for it.
                    if (result.getTruckMenu() != null && result.getTruckMenu().size() > 0) {
                        imgListMenu = result.getTruckMenu();

                        imagesMenu = new String[imgListMenu.size()];
                        for (int i = 0; i < imgListMenu.size(); i++) {
                            imagesMenu[i] = imgListMenu.get(i).getImage();
                        }

                        if (imgListMenu != null && imgListMenu.size() > 0) {
                            mBinding.rvMenu.setVisibility(View.VISIBLE);

                            menuGalleryAdapter = new MenuGalleryAdapter(mActivity, imgListMenu);
                            mBinding.rvMenu.setAdapter(menuGalleryAdapter);
                            menuGalleryAdapter.SetOnItemClickListener(new MenuGalleryAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, HomeDetailModel.TruckMenu model) {
                                    Intent mIntent = new Intent(mActivity, ViewImage.class);
                                    mIntent.putExtra("CURRENT_POS", position);
                                    mIntent.putExtra("IMG_LIST", imagesMenu);
                                    mIntent.putExtra("TITLE", ViewUtills.setLabel(mActivity, getString(R.string.tab_menu), "tab_menu"));
                                    startActivity(mIntent);
                                }
                            });
                        }
                    }
                    // The adapter wraps the same reviewList object, so onActivityResult can append
                    // to it and notify the adapter.
                    if (result.getTruckReviews() != null && result.getTruckReviews().size() > 0) {
                        reviewList = result.getTruckReviews();
                        if (reviewList != null && reviewList.size() > 0) {
                            reviewAdapter = new ReviewAdapter(mActivity, reviewList);
                            mBinding.rvReviews.setAdapter(reviewAdapter);
                        }
                    }
                    // The dropdown drawable is shown only when there are day timings; otherwise it
                    // is removed and the label click does nothing.
                    if (result.getAllDays() != null && result.getAllDays().size() > 0) {
                        mBinding.lblTimings.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown_selector, 0);
                        timingList = result.getAllDays();
                        if (timingList != null && timingList.size() > 0) {
                            // Example with day ids 1 to 7 and today 3: days 1 and 2 are appended
                            // as [1,2]; from day 3 on each is inserted at index j, giving [3,1,2],
                            // then [3,4,1,2], and finally [3,4,5,6,7,1,2]. If no day matches
                            // today's id, the order stays unchanged.
                            Boolean isStart = false;
                            ArrayList<HomeDetailModel.AllDay> temp = new ArrayList<>();
                            // Days from today onward go to the front, earlier days follow
                            for (int i = 0, j = 0; i < timingList.size(); i++) {
                                if (timingList.get(i).getDayId().equals(result.getDayId()))
                                    isStart = true;
                                if (!isStart) {
                                    temp.add(timingList.get(i));
                                } else if (isStart) {
                                    temp.add(j, timingList.get(i));
                                    j++;
                                }
                            }
                            // Receives today's day id along with the reordered list, so the
                            // adapter can compare each row's day with today.
                            timingsAdapter = new TimingsAdapter(mActivity, temp, result.getDayId());
                            mBinding.rvTimings.setAdapter(timingsAdapter);
                            timingsAdapter.SetOnItemClickListener(new TimingsAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, HomeDetailModel.AllDay model) {

                                }
                            });
                        }
                    } else {
                        mBinding.lblTimings.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else if (code == 0) {
                    // Code 0 keeps the details hidden and shows a no-data toast.
                    mBinding.rlMain.setVisibility(View.GONE);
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


    /**
     * mRunnable always holds the most recently posted poll runnable, so removeCallbacks can cancel
     * the pending poll.
     */
    Runnable mRunnable;
    Handler mHandler;

    /**
     * Shows the GPS-off indicator when the GPS provider is disabled and hides it otherwise.
     */
    private void getStatus() {
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mBinding.icOff.setVisibility(View.GONE);
        } else {
            mBinding.icOff.setVisibility(View.VISIBLE);
        }
    }

    private void checkGPS() {
        // Each run posts the next run before updating the indicator, making a loop every 3000 ms
        // that continues until removeCallbacks removes it; the first update comes three seconds
        // after onResume, not immediately.
        mHandler.postDelayed(mRunnable = new Runnable() {
            @Override
            public void run() {
                checkGPS();
                getStatus();
            }
        }, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the polling loop while the activity is not in the foreground; onResume starts a
        // new one.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the write-review text on every resume, through ViewUtills.setLabel.
        setLabels();
        checkGPS();
        // Runs on every resume, including the return from WriteReview, hiding the shared label
        // until a tab selection or response sets it again.
        mBinding.lblNoData.setVisibility(View.GONE);
    }

    private void setLabels() {
        mBinding.txtWriteReview.setText(ViewUtills.setLabel(mActivity,getString(R.string.tab_write_review),"write_a_review"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or missing RESULT extra yields null, and then nothing below runs.
        ReviewModel.Result result = data != null ? (ReviewModel.Result) data.getSerializableExtra("RESULT") : null;
        if (resultCode == RESULT_OK && requestCode == 101 && result != null) {
            // The new review entry is assembled from the returned result plus the user's stored
            // name and profile picture.
            HomeDetailModel.TruckReview truckReview = new HomeDetailModel.TruckReview();
            truckReview.setId(result.getReviewId());
            truckReview.setName(Pref.getValue(mActivity, AppPreference.PREF_NAME, ""));
            truckReview.setImage(Pref.getValue(mActivity, AppPreference.PREF_PROFILE_PICTURE, ""));
            truckReview.setComment(result.getComment());
            truckReview.setRating(result.getRating());
            truckReview.setDuration(result.getDuration());
            // An existing non-empty list is appended to and its adapter notified; otherwise a new
            // list and adapter are created and the review grid is shown in place of the no-data
            // text.
            if (reviewList != null && reviewList.size() > 0) {
                reviewList.add(truckReview);
                reviewAdapter.notifyDataSetChanged();
            } else {
                reviewList = new ArrayList<>();
                reviewList.add(truckReview);
                mBinding.rvReviews.setVisibility(View.VISIBLE);
                mBinding.lblNoData.setVisibility(View.GONE);
                reviewAdapter = new ReviewAdapter(mActivity, reviewList);
                mBinding.rvReviews.setAdapter(reviewAdapter);
            }
            // Called only after a review has been added, so reviewList has at least one entry and
            // the average never divides by zero.
            setReview();
            // Switches straight to the reviews panel; only panel visibility changes, and the tab
            // strip's selected tab stays as it was.
            setCurrentTab(mBinding.llReview, mBinding.llGallery,mBinding.llMenu);
        }
    }

    /**
     * Sums each review's rating string parsed as a double and divides by the count; for example,
     * ratings 4, 5 and 3 give 12 / 3 = 4.0.
     */
    private void setReview() {
        double ratings = 0;
        for (int i = 0; i < reviewList.size(); i++) {
            ratings =ratings+ Double.parseDouble(reviewList.get(i).getRating());
        }
        ratings /= reviewList.size();
        // Formats with one decimal place in the default locale, replacing the rating text set from
        // the response.
        mBinding.lblRatings.setText(String.format("%.1f", ratings));
    }
}
