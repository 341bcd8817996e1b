/*
 * Shows a set of image addresses full-screen in a paging view, starting at the image chosen
 * before. The extras give the starting position, the image array and the toolbar title. Empty
 * entries are dropped, and the position is remapped to the shorter list before the adapter is
 * attached.
 */
package com.quavolin.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.quavolin.R;
import com.quavolin.adapter.FullScreenImageAdapter;
import com.quavolin.databinding.ViewImageBinding;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.ViewUtills;

import java.util.ArrayList;

public class ViewImage extends AppCompatActivity {
    ViewImageBinding mBinding;
    Activity mActivity;
    Bundle mBundle;
    ArrayList<String> mArrayList;
    private FullScreenImageAdapter mAdapter;
    /**
     * Holds the index into IMG_LIST from the extras, then is rewritten as the index into
     * mArrayList.
     */
    int current_pos = 0;
    /**
     * Gap between pages in dp, converted to pixels when it is applied.
     */
    int pagerPadding = 15;
    String[] imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.view_image);
        mActivity = this;

        mBinding.mToolbar.imgMenu.setImageResource(R.drawable.ic_back);
        mBinding.mToolbar.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            current_pos = mBundle.getInt("CURRENT_POS");
            LogUtils.LOGD("CurrentPos", "" + current_pos);
            imgList = mBundle.getStringArray("IMG_LIST");
            mBinding.mToolbar.txtTitle.setText(mBundle.getString("TITLE"));
        }

        mArrayList = new ArrayList<>();
        if (imgList != null) {
            // Example: IMG_LIST ["a", "", "c"] with CURRENT_POS 2 keeps ["a", "c"] and sets
            // current_pos to 1. If the chosen entry is empty, current_pos keeps its original
            // value.
            for (int i = 0; i < imgList.length; i++) {
                if (!imgList[i].equals("")) {
                    // the tapped image's place among the images kept
                    if (i == current_pos) {
                        current_pos = mArrayList.size();
                    }
                    mArrayList.add(imgList[i]);
                }
            }
        }

        // The adapter and starting page are set only when at least one image remains; otherwise
        // the pager is left without an adapter.
        if (mArrayList != null && mArrayList.size() > 0) {
            mAdapter = new FullScreenImageAdapter(mActivity, mArrayList);
            mBinding.pager.setAdapter(mAdapter);
            mBinding.pager.setCurrentItem(current_pos);
            mBinding.pager.setPageMargin(ViewUtills.convertDip2Pixels(mActivity, pagerPadding));
        }


    }
}
