/*
 * Supplies a ViewPager with one page per URL in the list: each page is a new ImageView that Glide
 * fills, with a fixed drawable shown while loading and when loading fails. The ImageView added to
 * the container is also returned as the page's key, so isViewFromObject compares by identity and
 * destroyItem removes the key directly.
 */
package com.quavolin.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavolin.R;

import java.util.ArrayList;

/**
 * One full-screen page per image URL, for ViewImage.
 */
public class FullScreenImageAdapter extends PagerAdapter {
    private Activity mActivity;
    private ArrayList<String> mArrayList;

    public FullScreenImageAdapter(Activity mActivity, ArrayList<String> mArrayList) {
        this.mActivity = mActivity;
        this.mArrayList = mArrayList;
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        // FIT_CENTER scales the whole image into the page without cropping, where the banner pager
        // uses CENTER_CROP.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mActivity)
                .load(mArrayList.get(position))
                .placeholder(R.drawable.img_burger_home)
                .error(R.drawable.img_burger_home)
                .crossFade()
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
