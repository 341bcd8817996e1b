/*
 * Shows items fetched from the server as pins on a map, and opens a details screen when a pin's
 * info window is tapped. onCreate wires the toolbar and floating button and asks the map fragment
 * for its map. onMapReady sets up the map and, when the inherited mHavLoc is set and the GPS
 * provider is on, calls getHoldList; a location permission grant or an OK location-settings result
 * also calls it. getHoldList reads the stored last-known position into mLatitude, mLongitude and
 * CURRENT and sends a GET request. onResponse fills mArrayList, redraws the markers, each tagged
 * with its id, and moves the camera to CURRENT; onInfoWindowClick matches a marker's tag back to
 * mArrayList.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quavolin.R;
import com.quavolin.adapter.MapInfoWindowAdapter;
import com.quavolin.databinding.MapBinding;
import com.quavolin.gps.MyGpsService;
import com.quavolin.model.TruckList;
import com.quavolin.ui.navigation_drawer.BaseDrawerActivity;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.PermissionUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Map extends BaseDrawerActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, OnResponseListener
{
    MapBinding mBinding;
    Activity mActivity;
    private GoogleMap mMap;
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * User position built from the stored last-known location; it stays null until getHoldList
     * finds a non-empty value, and both the floating button and onResponse skip the camera move
     * while it is null.
     */
    private LatLng CURRENT;
    Marker mMarker;
    /**
     * Items from the latest non-empty response; null until then, and replaced only when the server
     * returns at least one item.
     */
    ArrayList<TruckList> mArrayList;

    ApiUtils apiUtils;
    LocationManager manager;

    @Override
    public View getContentLayout()
    {
        // Inflated with a null parent and attachToParent false, so the returned root is unattached
        // and the caller adds it to its own layout.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.map, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActivity = this;

        apiUtils = new ApiUtils(this);
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // imgMenu, imgFilter and txtTitle are not declared here, so they come from
        // BaseDrawerActivity; the filter icon is reused as a truck button that opens
        // SearchSelection through createBackStack.
        imgMenu.setVisibility(View.VISIBLE);
        imgFilter.setVisibility(View.VISIBLE);

        imgFilter.setImageResource(R.drawable.ic_truck);

        imgFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                createBackStack(new Intent(mActivity, SearchSelection.class));
            }
        });

        mBinding.imgFab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Both checks are needed because mapAnimateCamera dereferences mMap and CURRENT,
                // which stay null until onMapReady runs and a last-known location has been read.
                if (mMap != null && CURRENT != null)
                {
                    mapAnimateCamera();
                }
            }
        });

        initMap(); // INIT MAP
    }

    private void initMap()
    {
        // Requests the map only while mMap is unset; once onMapReady has stored it, a later call
        // does nothing. getMapAsync hands the map to onMapReady on the main thread.
        if (mMap == null)
        {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        mMap = googleMap;
        // Compass, map toolbar and rotation are turned off and zoom gestures on, so the map stays
        // north-up.
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(true);

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Info windows are drawn by MapInfoWindowAdapter instead of the default window.
        mMap.setInfoWindowAdapter(new MapInfoWindowAdapter(mActivity));

        // Without mHavLoc or an enabled GPS provider, the map stays empty until
        // onRequestPermissionsResult or onActivityResult starts a load.
        if (mHavLoc && manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
            getHoldList();   // ON MAP READY API CALL
        }
    }

    private void getHoldList()
    {
        // The progress dialog appears at once, before the 2000 ms wait, so it covers both the
        // delay and the request.
        ViewUtills.showDialog(mActivity, false);

        // The Handler is created on the calling thread, the main thread here, so the body runs
        // there 2000 ms later and reads the location preference only at that moment.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The preference holds "latitude,longitude": for "12.5,77.25" the split gives
                // "12.5" and "77.25" and CURRENT becomes (12.5, 77.25). When it is empty,
                // mLatitude and mLongitude keep their earlier values ("" on the first load) and
                // CURRENT stays unchanged.
                if (!Pref.getValue(mActivity, AppPreference.PREF_LOCATION_LAST_KNOWN, "").equals(""))
                {
                    String[] location = Pref.getValue(mActivity, AppPreference.PREF_LOCATION_LAST_KNOWN, "").split(",");
                    mLatitude = location[0];
                    mLongitude = location[1];
                    CURRENT = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
                }

                // SET API URL
                String mUrl = Config.FOODTRUCK_LIST_MAP + "?date=" + System.currentTimeMillis()
                        + "&user_id=" + Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "")
                        + "&token=" + Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "")
                        + "&latitude=" + mLatitude
                        + "&longitude=" + mLongitude;

                // The current time as the date parameter makes each URL distinct, and the latitude
                // and longitude sent are whatever mLatitude and mLongitude hold, possibly empty.
                // The logged copy replaces everything after token= up to the next & with ***,
                // while the request itself carries the real token.
                LogUtils.LOGD("FOODTRUCK_LIST_MAP URL ==>", ApiUtils.encodeUrl(mUrl).replaceAll("token=[^&]*", "token=***"));

                // CALL API
                apiUtils.callApi(mActivity, Request.Method.GET, ApiUtils.encodeUrl(mUrl), AppConstants.API_CODE.FOODTRUCK_LIST_MAP);
            }
        }, 2000);
    }

    /**
     * Finds the item whose id equals the marker's tag, which onResponse set; if none matches,
     * TRUCK_ID is sent as "". The current mLatitude and mLongitude go along, so HomeDetails gets
     * the same position used for the request.
     */
    @Override
    public void onInfoWindowClick(Marker marker)
    {
        String id = "";

        for (int i = 0; i < mArrayList.size(); i++)
        {
            if (mArrayList.get(i).getTruckId().equals(marker.getTag()))
            {
                id = mArrayList.get(i).getTruckId();
                break;
            }
        }

        Intent mIntent = new Intent(mActivity, HomeDetails.class);
        mIntent.putExtra("FROM", "HOME");
        mIntent.putExtra("TRUCK_ID", id);
        mIntent.putExtra("LATITUDE", mLatitude);
        mIntent.putExtra("LONGITUDE", mLongitude);
        startActivity(mIntent);
    }

    /**
     * Expects a JSON array whose first object has an integer code. Code 1 with a non-empty result
     * rebuilds the list and markers; codes 0, -1, -2 and -3 show a toast or dialog labelled
     * through ViewUtills.setLabel. A null or empty response, an empty result or any other code
     * leaves the screen unchanged.
     */
    @Override
    public void onResponse(String mResponse, int api_code)
    {
        if (mResponse != null && !mResponse.equals(""))
        {
            try
            {
                JSONArray jArray = new JSONArray(mResponse);
                JSONObject jObj = jArray.getJSONObject(0);
                int code = jObj.getInt("code");
                if (code == 1)
                {
                    if (jObj.has("result"))
                    {
                        JSONArray jResult = jObj.getJSONArray("result");
                        if (jResult != null && jResult.length() > 0)
                        {
                            // A fresh list replaces the earlier one only here, so
                            // onInfoWindowClick searches the items behind the markers drawn from
                            // this response.
                            mArrayList = new ArrayList<>();

                            for (int i = 0; i < jResult.length(); i++)
                            {
                                JSONObject jTrucks = jResult.getJSONObject(i);
                                TruckList mTrucks = new TruckList();

                                // optString gives "" for a missing key, and each value passes
                                // through ApiUtils.checkNull before it is stored.
                                mTrucks.setTruckId(ApiUtils.checkNull(jTrucks.optString("truck_id")));
                                mTrucks.setTruckName(ApiUtils.checkNull(jTrucks.optString("truck_name")));
                                mTrucks.setLatitude(ApiUtils.checkNull(jTrucks.optString("latitude")));
                                mTrucks.setLongitude(ApiUtils.checkNull(jTrucks.optString("longitude")));
                                mTrucks.setDistance(ApiUtils.checkNull(jTrucks.optString("distance")));

                                mArrayList.add(mTrucks);
                            }

                            if (mArrayList != null && mArrayList.size() > 0)
                            {
                                // One icon descriptor is created and shared by every marker.
                                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin);
                                // a reload replaces the markers of the last one
                                mMap.clear();

                                for (int i = 0; i < mArrayList.size(); i++)
                                {
                                    // Coordinates arrive as strings and are parsed here, so "12.5"
                                    // becomes 12.5.
                                    Double tLatitude = Double.valueOf(mArrayList.get(i).getLatitude());
                                    Double tLongitude = Double.valueOf(mArrayList.get(i).getLongitude());

                                    LatLng pinpoint = new LatLng(tLatitude, tLongitude);
                                    // The item id is stored as the marker tag; onInfoWindowClick
                                    // uses it to find the item again.
                                    mMap.addMarker(new MarkerOptions().position(pinpoint)
                                            .icon(icon).title(mArrayList.get(i).getTruckName())).setTag(mArrayList.get(i).getTruckId());
                                }

                                // no user position before the first fix
                                if (CURRENT != null)
                                {
                                    mapAnimateCamera();
                                }

                                // The listener is set only after markers exist, so info-window
                                // taps reach onInfoWindowClick once a non-empty list has been
                                // drawn.
                                mMap.setOnInfoWindowClickListener(this);
                            }
                        }
                    }
                }
                else if (code == 0)
                {
                    ViewUtills.showToast(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.no_data_found),
                                    "no_data_found"), Toast.LENGTH_SHORT);
                }
                else if (code == -1)
                {
                    ViewUtills.alertDialog(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.something_went_wrong_please_login_again),
                                    "something_went_wrong"));
                }
                else if (code == -2)
                {
                    ViewUtills.showToast(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.can_not_connect_server),
                                    "cannot_connect_to_server"), Toast.LENGTH_SHORT);
                }
                else if (code == -3)
                {
                    ViewUtills.alertDialog(mActivity,
                            ViewUtills.setLabel(mActivity,
                                    getString(R.string.account_inactive),
                                    "account_is_inactive"));
                }
            }
            catch (JSONException e)
            {
                // A malformed body, a missing code or a bad entry in result ends here with a retry
                // toast, and markers drawn earlier stay on the map.
                e.printStackTrace();
                ViewUtills.showToast(mActivity,
                        ViewUtills.setLabel(mActivity,
                                getString(R.string.please_try_again),
                                "please_try_agains"), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Zooms to CURRENT with ViewUtills.getZoomForMetersWide, passing 5000.0, the screen width in
     * scaled-density units and CURRENT's latitude. For a 1080-pixel-wide screen at scaledDensity
     * 3.0, the width passed is 360. Callers must make sure mMap and CURRENT are non-null.
     */
    private void mapAnimateCamera()
    {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        double mapWidth = metrics.widthPixels / metrics.scaledDensity;
        double mDistance = 5000.0;

        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(CURRENT,
                (float) ViewUtills.getZoomForMetersWide(mDistance, mapWidth, CURRENT.latitude)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for an OK result to MyGpsService.REQUEST_CHECK_SETTINGS while mHavLoc is
        // set; this path does not test the GPS provider as onMapReady does.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == MyGpsService.REQUEST_CHECK_SETTINGS)
            {
                if (mHavLoc)
                {
                    getHoldList();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        Log.e("BaseDrawerActivity", "onRequestPermissionsResult");
        // super runs first so the base drawer class gets the result too. Then, for
        // REQUEST_LOCATION, the list loads only if the first requested permission was granted,
        // mHavLoc is set and the GPS provider is on.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case PermissionUtils.REQUEST_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    if (mHavLoc && manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    {
                        getHoldList();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The title is set again on every resume through ViewUtills.setLabel, with the string
        // resource and the key "map".
        txtTitle.setText(ViewUtills.setLabel(mActivity, getString(R.string.lbl_map), "map"));
    }
}
