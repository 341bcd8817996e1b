/*
 * Offers a choice between the Map screen and the Home screen, each of which replaces this one, and
 * shows two auto-advancing banner carousels loaded from the server. onCreate wires both choices
 * and requests the banners. onResponse fills pagerTruck and pagerBanner from the first result and
 * starts one self-reposting loop per pager on mHandler. openDetails and openCustomTabUrl act on
 * the banner each pager currently shows, and onDestroy removes every pending loop run. Leaving to
 * the home screen needs two back presses within TIME_INTERVAL.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.R;
import com.quavolin.adapter.PagerImageAdapter;
import com.quavolin.databinding.SearchSelectionBinding;
import com.quavolin.model.BannerModel;
import com.quavolin.ui.navigation_drawer.Home;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public class SearchSelection extends AppCompatActivity implements OnResponseListener
{
    SearchSelectionBinding mBinding;
    Activity mActivity;

    ApiUtils apiUtils;
    // LET USER KNOW TO PRESS BACK BUTTON ONE MORE TIME TO EXIT
    private static final int TIME_INTERVAL = 2000; // # MILLISECONDS, DESIRED TIME PASSED BETWEEN TWO BACK PRESSES.
    String[] IMAGE_ARRAY_TRUCK;
    String[] IMAGE_ARRAY_BANNER;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mBackPressed;

    // Pages the banners; its runs are removed when the screen goes
    Handler mHandler = new Handler();
    /**
     * Next page index for the truck pager loop; it resets to 0 when it reaches the list size.
     */
    int currentPage = 0;
    /**
     * Next page index for the third-party pager loop, kept apart so the two pagers advance
     * independently.
     */
    int currentPageThirdParty = 0;
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.

    private PagerImageAdapter mAdapter;

    int pagerPadding = 15;

    int truckPos = 0;
    int thirdPartyPos = 0;

    /**
     * Lists from the latest code 1 reply; the loops and the open methods index them by pager
     * position, so they must be set before either is used.
     */
    ArrayList<BannerModel.TruckBanner> truckBanners;
    ArrayList<BannerModel.ThirdPartyBanner> thirdPartyBanners;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.search_selection);
        mActivity = this;
        apiUtils = new ApiUtils(this);

        // Both choices start their screen and finish this one, so pressing back there does not
        // return here.
        mBinding.llMap.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(mActivity, Map.class));
                finish();
            }
        });

        mBinding.llTruck.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(mActivity, Home.class));
                finish();
            }
        });

        // SET API URL
        String mUrl = Config.THIRD_PARTY_BANNER + "?date=" + System.currentTimeMillis();

        // Sent once per creation; the reply arrives in onResponse.
        LogUtils.LOGD("THIRD_PARTY_BANNER URL ==>", ApiUtils.encodeUrl(mUrl));

        // CALL API
        apiUtils.callApi(mActivity, Request.Method.GET, ApiUtils.encodeUrl(mUrl), AppConstants.API_CODE.THIRD_PARTY_BANNER);
    }

    @Override
    public void onResponse(String mResponse, int api_code)
    {
        if (mResponse != null && !mResponse.equals(""))
        {
            try
            {
                Gson mGson = new Gson();
                Type mType = new TypeToken<Collection<BannerModel>>()
                {
                }.getType();
                // The reply is parsed as an array of BannerModel and only the first element is
                // used; codes other than 1 and 0 get no response on screen.
                ArrayList<BannerModel> mainArray = mGson.fromJson(mResponse, mType);

                int code = mainArray.get(0).getCode();
                if (code == 1)
                {
                    BannerModel.Result mResult = mainArray.get(0).getResult().get(0);

                    truckBanners = mResult.getTruckBanner();
                    thirdPartyBanners = mResult.getThirdPartyBanner();

                    // Each pager is set up only when its list is non-empty, so an empty list
                    // leaves that pager without an adapter and its loop never starts.
                    if (truckBanners != null && truckBanners.size() > 0)
                    {
                        IMAGE_ARRAY_TRUCK = new String[truckBanners.size()];
                        for (int i = 0; i < truckBanners.size(); i++)
                        {
                            IMAGE_ARRAY_TRUCK[i] = truckBanners.get(i).getTruckBanner();
                        }

                        mAdapter = new PagerImageAdapter(mActivity, IMAGE_ARRAY_TRUCK, 1);
                        mBinding.pagerTruck.setAdapter(mAdapter);

                        // The loop starts only after the adapter is set, because its runs call
                        // setCurrentItem on this pager.
                        callTruckHandler();
                    }

                    if (thirdPartyBanners != null && thirdPartyBanners.size() > 0)
                    {
                        IMAGE_ARRAY_BANNER = new String[thirdPartyBanners.size()];
                        for (int i = 0; i < thirdPartyBanners.size(); i++)
                        {
                            IMAGE_ARRAY_BANNER[i] = thirdPartyBanners.get(i).getThirdPartyBanner();
                        }

                        mAdapter = new PagerImageAdapter(mActivity, IMAGE_ARRAY_BANNER, 2);
                        mBinding.pagerBanner.setAdapter(mAdapter);

                        callHandlerThirdParty();
                    }
                }
                else if (code == 0)
                {
                    ViewUtills.showToast(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.no_data_found),
                                    "no_data_found"), Toast.LENGTH_SHORT);
                }
            }
            catch (Exception e)
            {
                // Parse errors and an empty array are only printed, and the pagers stay empty.
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens HomeDetails for the truck banner the pager currently shows, passing its truck id and
     * FROM "SELECTION"; truckBanners must already be loaded.
     */
    public void openDetails()
    {
        Intent mIntent = new Intent(mActivity, HomeDetails.class);
        mIntent.putExtra("TRUCK_ID", truckBanners.get(mBinding.pagerTruck.getCurrentItem()).getTruckId());
        mIntent.putExtra("FROM", "SELECTION");
        startActivity(mIntent);
    }

    /**
     * Each run sets the page and posts the next run PERIOD_MS later, forming an endless chain
     * until onDestroy removes it. With three banners the pages go 0, 1, 2, 0 and so on. The first
     * run, at 3000 ms, sets page 0, which is already shown, so the first visible move comes at
     * 6000 ms.
     */
    void callTruckHandler()
    {
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // consecutive view pager swipe left to right
                if (currentPage == truckBanners.size())
                {
                    currentPage = 0;
                }
                mBinding.pagerTruck.setCurrentItem(currentPage++, true);
                callTruckHandler();
            }
        }, PERIOD_MS);
    }

    /**
     * Same chain as callTruckHandler but for pagerBanner, using currentPageThirdParty on the
     * shared mHandler.
     */
    void callHandlerThirdParty()
    {
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // consecutive view pager swipe left to right

                if (currentPageThirdParty == thirdPartyBanners.size())
                {
                    currentPageThirdParty = 0;
                }

                mBinding.pagerBanner.setCurrentItem(currentPageThirdParty++, true);
                callHandlerThirdParty();
            }
        }, PERIOD_MS);
    }

    /**
     * Opens the third-party banner on pagerBanner's current page in a Custom Tab with a title, a
     * primary-colour toolbar, slide animations, the back icon as close button and a hiding URL
     * bar.
     */
    public void openCustomTabUrl()
    {
        CustomTabsIntent.Builder mBuilder = new CustomTabsIntent.Builder().setShowTitle(true);
        // SET TOOLBAR COLOR
        mBuilder.setToolbarColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        mBuilder.setStartAnimations(mActivity, R.anim.slide_in_right, R.anim.slide_out_left);
        mBuilder.setExitAnimations(mActivity, R.anim.slide_in_left, R.anim.slide_out_right);
        mBuilder.setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_back)); // set back button image

        mBuilder.enableUrlBarHiding();  // SET URL BAR HIDING - OPTIONAL
        CustomTabsIntent customTabsIntent = mBuilder.build();
        // thirdPartyBanners must already be loaded, and the URL is taken directly from the banner
        // model.
        customTabsIntent.launchUrl(mActivity, Uri.parse(thirdPartyBanners.get(mBinding.pagerBanner.getCurrentItem()).getBannerUrl())); // START ANIMATED INTENT
    }

    private void setLabels()
    {
        mBinding.txt.setText(ViewUtills.setLabel(mActivity, getString(R.string.choose_options_to_see_your_food_trucks), "choose_options"));
        mBinding.lblMap.setText(ViewUtills.setLabel(mActivity, getString(R.string.lbl_map), "map"));
        mBinding.lblTruck.setText(ViewUtills.setLabel(mActivity, getString(R.string.lbl_truck), "truck"));
    }

    @Override
    public void onBackPressed()
    {
        if (mActivity instanceof SearchSelection)
        {
            // A press within TIME_INTERVAL of the last toast exits. With a toast at 10000 ms, a
            // press at 11500 ms leaves, while a press at 12500 ms shows the toast again and
            // restarts the window.
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis())
            {
                // Exits by starting the launcher home intent in a new, cleared task and finishing
                // this activity; super.onBackPressed is never called.
                Intent mIntent = new Intent(Intent.ACTION_MAIN);
                mIntent.addCategory(Intent.CATEGORY_HOME);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                finish();
            }
            else
            {
                ViewUtills.showToast(mActivity,
                        ViewUtills.setLabel(mActivity,
                                getString(R.string.tap_to_exit),
                                "tap_back_button_to_exit"), Toast.LENGTH_SHORT);
                mBackPressed = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Labels are set on every resume through ViewUtills.setLabel, each with a string resource
        // and a key.
        setLabels();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Passing null removes every pending run from mHandler, which stops both loops from
        // touching the pagers after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
