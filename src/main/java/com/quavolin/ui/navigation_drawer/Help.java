/*
 * Shows static help content from its layout in the drawer screen. It sets the localized title once
 * in onCreate and, on each resume, clears the shared AppConstants.mCMS field that CMS sets from
 * its FROM extra.
 */
package com.quavolin.ui.navigation_drawer;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quavolin.R;
import com.quavolin.databinding.HelpBinding;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.ViewUtills;

/**
 * This class is used to show the help information and  guide to use the app.
 */

public class Help extends BaseDrawerActivity {

    Activity mActivity;
    HelpBinding mBinding;
    @Override
    public View getContentLayout() {
        mBinding=DataBindingUtil.inflate(getLayoutInflater(), R.layout.help,null,false);
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        txtTitle.setText(ViewUtills.setLabel(mActivity,getString(R.string.menu_help),"help"));

    }
    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, not only at creation, so returning to this screen also clears
        // the marker.
        AppConstants.mCMS=0;
    }
}
