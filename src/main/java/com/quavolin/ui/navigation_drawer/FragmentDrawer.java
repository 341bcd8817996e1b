/*
 * Builds the drawer menu list and a header with the user's name, picture and notification count.
 * onCreateView inflates the layout, builds localized labels and pairs them with the static code
 * and icon arrays into MenuItemModel rows for MenuAdapter. Clicks reach onItemClick and are
 * forwarded by code to the FragmentDrawerListener, which must be set with setDrawerListener before
 * any click. The host calls setData and setCount to refresh the header and the count from stored
 * preferences. setData needs onCreateView to have run first, because it writes to the binding.
 */
package com.quavolin.ui.navigation_drawer;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavolin.R;
import com.quavolin.adapter.MenuAdapter;
import com.quavolin.databinding.NavMenuItemsBinding;
import com.quavolin.model.MenuItemModel;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;

import java.util.ArrayList;

public class FragmentDrawer extends Fragment {

    private static String TAG = FragmentDrawer.class.getSimpleName();
    private NavMenuItemsBinding menuItemsBinding;
    /**
     * This array is static, so all instances share it; every onCreateView rebuilds it from the
     * current context's labels.
     */
    private static String[] menuItems;
    private FragmentDrawerListener drawerListener;

    /**
     * itemCode, itemIcon and menuItems are matched by index and must stay the same length and
     * order; the codes of About Us, Terms, Privacy and Help are the values CMS reads as FROM.
     */
    private  static final int[] itemCode = {AppConstants.MENU.MENU_HOME, AppConstants.MENU.MENU_MY_ACCOUNT,
            AppConstants.MENU.MENU_NOTIFICATION, AppConstants.MENU.MENU_ABOUT_US, AppConstants.MENU.MENU_TERMS_CONDITION,
            AppConstants.MENU.MENU_PRIVACY_POLICY, AppConstants.MENU.MENU_FEEDBACK, AppConstants.MENU.MENU_RATE_US,
            AppConstants.MENU.MENU_HELP, AppConstants.MENU.MENU_LOGOUT};
    private  static final int[] itemIcon = {R.drawable.ic_menu_home, R.drawable.ic_menu_my_account, R.drawable.ic_menu_notification,
            R.drawable.ic_menu_about_us, R.drawable.ic_menu_terms, R.drawable.ic_menu_privacy, R.drawable.ic_menu_feedback, R.drawable.ic_menu_rate,
            R.drawable.ic_menu_help, R.drawable.ic_menu_logout};

    private ArrayList<MenuItemModel> mArrayList;
    private MenuAdapter menuAdapter;

    public FragmentDrawer() {
    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        menuItemsBinding = DataBindingUtil.inflate(inflater, R.layout.nav_menu_items, container, false);

        menuItemsBinding.rvMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        menuItemsBinding.rvMenu.setNestedScrollingEnabled(false);

        // Returning false leaves every touch unconsumed, so the scroll view still handles it
        // normally.
        menuItemsBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });



        menuItems = new String[]{
                ViewUtills.setLabel(getContext(),getString(R.string.menu_home),"home"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_my_account),"my_account"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_notification),"notification"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_about_us),"about_us"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_terms_condition),"terms_and_conditions"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_privacy_policy),"privacy_policy"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_feedback),"feedback"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_rate_us),"rate_us"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_help),"help"),
                ViewUtills.setLabel(getContext(),getString(R.string.menu_logout),"logout")
        };

        // Must run after menuItems is filled, because setMenuItems reads it by index.
        setMenuItems();

        return menuItemsBinding.getRoot();
    }

    private void setMenuItems() {

        mArrayList = new ArrayList<>();

        // The loop runs over itemCode's length, so adding an entry to one array without the others
        // either throws an index error or drops menu items.
        for (int j = 0; j < itemCode.length; j++) {

            MenuItemModel menuModel = new MenuItemModel();
            menuModel.setItem_code(itemCode[j]);
            menuModel.setItem_icon(itemIcon[j]);
            menuModel.setItem_value(menuItems[j]);

            mArrayList.add(menuModel);
        }


        if (mArrayList != null && mArrayList.size() > 0) {
            LogUtils.LOGD("MENU_SIZE", "" + mArrayList.size());
            menuAdapter = new MenuAdapter(FragmentDrawer.this, mArrayList,0);
            menuItemsBinding.rvMenu.setAdapter(menuAdapter);
        }
    }

    public void onItemClick(int code) {
        drawerListener.onDrawerItemSelected(code);
    }

    public void setData(Context mContext) {

        // Refreshes the rows first, then the header; the name is replaced only when one is stored,
        // otherwise the previous text stays.
        if(menuAdapter!=null){
            menuAdapter.notifyDataSetChanged();
        }
        String img = Pref.getValue(mContext, AppPreference.PREF_PROFILE_PICTURE, "");
        LogUtils.LOGD("PROFILE_IMAGE",img);
        LogUtils.LOGD("USER_NAME",Pref.getValue(mContext,AppPreference.PREF_NAME,""));
        if(!Pref.getValue(mContext,AppPreference.PREF_NAME,"").equals("")){
            menuItemsBinding.txtUserName.setText(Pref.getValue(mContext,AppPreference.PREF_NAME,""));
        }
        if (!img.equals("")) {
            menuItemsBinding.mProgressBar.setVisibility(View.VISIBLE);
            // Both the memory and disk caches are skipped, so a picture changed under the same URL
            // is fetched again; the progress bar stays visible until one of the two callbacks
            // hides it.
            Glide.with(mContext)
                    .load(img)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            menuItemsBinding.mProgressBar.setVisibility(View.GONE);
                            // Returning false lets Glide go on and show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            menuItemsBinding.mProgressBar.setVisibility(View.GONE);
                            // Returning false lets Glide put the loaded image into imgProfile.
                            return false;
                        }
                    })
                    .error(R.drawable.img_user)
                    .crossFade()
                    .into(menuItemsBinding.imgProfile);

        } else {
            // With no stored picture URL, the default image is shown and the progress bar is
            // hidden.
            menuItemsBinding.mProgressBar.setVisibility(View.GONE);
            menuItemsBinding.imgProfile.setImageResource(R.drawable.img_user);
        }

        setCount(mContext);
    }

    public void setCount(Context mContext) {
        LogUtils.LOGD("NOTIFICATION_COUNT",""+Pref.getValue(mContext, AppPreference.PREF_NOTIFICATION_COUNT,0));
        if(menuAdapter!=null){
            // The count defaults to 0 when unset; if the adapter does not exist yet, the call is
            // skipped and the count is applied only by a later call.
            menuAdapter.updateCount(Pref.getValue(mContext, AppPreference.PREF_NOTIFICATION_COUNT, 0));
        }
    }

    /**
     * The host implements this to act on the AppConstants.MENU code of a selected menu item.
     */
    public interface FragmentDrawerListener {
        void onDrawerItemSelected(int code);
    }
}
