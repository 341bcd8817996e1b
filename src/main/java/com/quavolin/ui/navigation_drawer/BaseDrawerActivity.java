/*
 * Abstract base for the drawer screens; a subclass only supplies its body view through
 * getContentLayout() and inherits the toolbar, the drawer and location tracking. onCreate builds
 * the shared layout, wires the menu button to the drawer, registers a GpsLocationReceiver whose
 * callback writes the location to Pref, and starts and binds MyGpsService. onDestroy releases that
 * binding and that receiver. Drawer taps arrive in onDrawerItemSelected, which opens the matching
 * screen, usually as a fresh task. A granted location permission is passed on to the bound service
 * through startLocationUpdates.
 */
package com.quavolin.ui.navigation_drawer;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavolin.R;
import com.quavolin.databinding.ActivityBaseDrawerBinding;
import com.quavolin.gps.GpsLocationReceiver;
import com.quavolin.gps.MyGpsService;
import com.quavolin.ui.MyAccount;
import com.quavolin.ui.SignIn;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.LabelKey;
import com.quavolin.utils.PermissionUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;

/**
 * Base of the screens with the side drawer: puts getContentLayout() under the toolbar, hosts
 * FragmentDrawer and opens the screen of each drawer item, and keeps the last known location
 * from MyGpsService in Pref as "latitude,longitude".
 */
public abstract class BaseDrawerActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener, GpsLocationReceiver.GpsLocationReceiverListener {

    /**
     * Set in onCreate before anything else, so subclasses may use it, and the toolbar fields
     * below, only after super.onCreate returns.
     */
    protected ActivityBaseDrawerBinding mBaseBinding;
    /**
     * Copied from the toolbar binding in onCreate; they are null until then.
     */
    protected ImageView imgMenu, imgFilter, imgTruck;
    protected TextView txtTitle;
    /* true while the app may read the location (the permission is granted) */
    protected boolean mHavLoc;
    /**
     * Looked up in the inflated layout in onCreate; setDrawerData, setDrawerCount and onResume all
     * depend on it being present there.
     */
    private FragmentDrawer drawerFragment;
    private GpsLocationReceiver gpsLocationReceiver;
    /**
     * Stays null until onServiceConnected runs; binding is asynchronous, so it is not set when
     * onCreate returns.
     */
    private MyGpsService gpsService;
    private ServiceConnection gpsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes MyGpsService returns its own MyBinder from onBind, which gives
            // in-process access to the service object.
            gpsService = ((MyGpsService.MyBinder) service).getService();
            // Hands the service this activity, as both of its first two arguments, and the root
            // view, right after the connection is made.
            gpsService.sendActivityCallBack(BaseDrawerActivity.this, BaseDrawerActivity.this, mBaseBinding.getRoot());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Called once inside onCreate, after mBaseBinding exists but before imgMenu, imgFilter,
     * imgTruck and txtTitle are assigned, so an implementation must not read those fields.
     */
    public abstract View getContentLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_drawer);
        // The body is added to containerBody inside the shared layout, not set as the content
        // view, so the toolbar and drawer stay around it.
        mBaseBinding.containerBody.addView(getContentLayout());
        imgMenu = mBaseBinding.toolbar.imgMenu;
        imgFilter = mBaseBinding.toolbar.imgFilter;
        imgTruck = mBaseBinding.toolbar.imgTruck;
        txtTitle = mBaseBinding.toolbar.txtTitle;
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseBinding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setDrawerListener(this);

        // A snapshot taken at creation; onRequestPermissionsResult updates it later.
        mHavLoc = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        gpsLocationReceiver = new GpsLocationReceiver(this);
        // From Android 13 a runtime-registered receiver can declare whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(gpsLocationReceiver, GpsLocationReceiver.getIntentFilterGpsLocation(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(gpsLocationReceiver, GpsLocationReceiver.getIntentFilterGpsLocation());
        }
        Intent gpsIntent = new Intent(this, MyGpsService.class);
        // Starting the service as well as binding it keeps it running after this activity unbinds,
        // so moving between drawer screens does not stop it.
        startService(gpsIntent);
        bindService(gpsIntent, gpsConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so data changed while another screen was in front shows up when
        // this one returns.
        setDrawerData(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the bind and the registration made in onCreate; the started service itself is not
        // stopped here.
        unbindService(gpsConnection);
        unregisterReceiver(gpsLocationReceiver);
        super.onDestroy();
    }

    @Override
    public void onGpsLocationChangedCallBack(Location location) {
        // Example: latitude 24.5 and longitude 46.25 are stored as "24.5,46.25".
        Pref.setValue(this, AppPreference.PREF_LOCATION_LAST_KNOWN, location.getLatitude() + "," + location.getLongitude());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to super and to subclasses.
        if (requestCode == PermissionUtils.REQUEST_LOCATION) {
            // An empty grantResults array, which comes when the request is cancelled, counts as
            // denied.
            mHavLoc = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // The service asked for the permission and got no updates then; now it may start them.
            if (mHavLoc) {
                gpsService.startLocationUpdates();
            }
        }
    }

    public void setDrawerData(Context mContext) {
        drawerFragment.setData(mContext);
    }

    public void setDrawerCount(Context mContext) {
        drawerFragment.setCount(mContext);
    }

    public boolean isOpen() {
        return mBaseBinding.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void closeDrawer() {
        // false closes it without animation, so the drawer is already shut when the next screen
        // appears.
        mBaseBinding.drawerLayout.closeDrawer(GravityCompat.START, false);
    }

    /* Opens a drawer screen as the only one in a new task, so back from it leaves the app. */
    public void createBackStack(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onDrawerItemSelected(int code) {
        // Closing comes first, so the drawer also shuts when no screen is started, such as when
        // the user picks the screen already shown.
        closeDrawer();
        switch (code) {
            case AppConstants.MENU.MENU_HOME:
                // The instanceof checks stop a screen from restarting itself; Home, Notification,
                // Feedback and Help are used unqualified, so they sit in this package.
                if (!(this instanceof Home)) {
                    createBackStack(new Intent(this, Home.class));
                }
                break;
            case AppConstants.MENU.MENU_MY_ACCOUNT:
                // My Account goes on top of the current task without clearing it, so back returns
                // to this screen.
                startActivity(new Intent(this, MyAccount.class));
                break;
            case AppConstants.MENU.MENU_NOTIFICATION:
                if (!(this instanceof Notification)) {
                    createBackStack(new Intent(this, Notification.class));
                }
                break;
            case AppConstants.MENU.MENU_ABOUT_US:
            case AppConstants.MENU.MENU_TERMS_CONDITION:
            case AppConstants.MENU.MENU_PRIVACY_POLICY:
                // One CMS activity serves all three codes, so the code is compared with
                // AppConstants.mCMS instead of instanceof; if mCMS equals MENU_ABOUT_US, picking
                // About Us does nothing and picking Privacy Policy starts CMS with FROM set to
                // that code.
                if (AppConstants.mCMS != code) {
                    createBackStack(new Intent(this, CMS.class).putExtra("FROM", code));
                }
                break;
            case AppConstants.MENU.MENU_FEEDBACK:
                if (!(this instanceof Feedback)) {
                    createBackStack(new Intent(this, Feedback.class));
                }
                break;
            case AppConstants.MENU.MENU_RATE_US:
                try {
                    // The market: scheme needs a store app; when none can handle it, startActivity
                    // throws ActivityNotFoundException, and a toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    ViewUtills.showToast(this, ViewUtills.setLabel(this, getString(R.string.could_not_open_android_market), LabelKey.COULD_NOT_OPEN_ANDROID_MARKET), Toast.LENGTH_SHORT);
                }
                break;
            case AppConstants.MENU.MENU_HELP:
                if (!(this instanceof Help)) {
                    createBackStack(new Intent(this, Help.class));
                }
                break;
            case AppConstants.MENU.MENU_LOGOUT:
                // Logout runs only after the user confirms; No just closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage(ViewUtills.setLabel(this, getString(R.string.are_you_sure_want_to_logout), LabelKey.ARE_YOU_SURE_WANT_TO_LOGOUT))
                        .setPositiveButton(ViewUtills.setLabel(this, getString(R.string.yes), LabelKey.YES), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logout(BaseDrawerActivity.this);
                            }
                        })
                        .setNegativeButton(ViewUtills.setLabel(this, getString(R.string.no), LabelKey.NO), null)
                        .show();
                break;
        }
    }

    /* Clears the session (the language and the labels stay) and returns to sign-in in a new task. */
    public static void logout(Activity activity) {
        String[] keys = {AppPreference.PREF_USER_ID, AppPreference.PREF_TOKEN, AppPreference.PREF_NAME, AppPreference.PREF_EMAIL,
                AppPreference.PREF_PROFILE_PICTURE, AppPreference.PREF_IS_LOGIN_TYPE};
        for (String key : keys) {
            Pref.setValue(activity, key, "");
        }
        // ViewUtills.alertDialog only signs out when PREF_IS_LOGIN is 1, so 0 marks the session as
        // ended.
        Pref.setValue(activity, AppPreference.PREF_IS_LOGIN, 0);
        Pref.setValue(activity, AppPreference.PREF_NOTIFICATION_COUNT, 0);
        // The caller is not finished here; CLEAR_TASK removes every activity in the task, so this
        // works for any screen, including those outside the drawer.
        activity.startActivity(new Intent(activity, SignIn.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
