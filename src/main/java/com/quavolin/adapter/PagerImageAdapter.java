/*
 * Builds one center-cropped ImageView page per URL in the array for a ViewPager, loaded by Glide
 * with a fixed drawable shown while loading or on error. A tap on any page is routed by the
 * adapter-wide type to one of two SearchSelection methods. The hosting Activity must therefore be
 * a SearchSelection, or the cast throws ClassCastException on the first tap.
 */
package com.quavolin.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavolin.R;
import com.quavolin.ui.SearchSelection;

/**
 * Banner pages of SearchSelection: type 1 shows truck banners (a tap opens the truck's details),
 * type 2 third-party banners (a tap opens the banner's URL). SearchSelection reads the tapped
 * banner from its pager's current item.
 */
public class PagerImageAdapter extends PagerAdapter {
    private Activity mActivity;
    private String[] mImages;
    /**
     * Fixed for the whole adapter: 1 sends every tap to openDetails, and any other value, such as
     * 2, sends it to openCustomTabUrl.
     */
    private int mType;

    public PagerImageAdapter(Activity mActivity, String[] mImages, int mType) {
        this.mActivity = mActivity;
        this.mImages = mImages;
        this.mType = mType;
    }

    @Override
    public int getCount() {
        return mImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mActivity)
                .load(mImages[position])
                .placeholder(R.drawable.img_burger_home)
                .error(R.drawable.img_burger_home)
                .crossFade()
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped position is not passed on; SearchSelection takes the banner from its
                // pager's current item.
                if (mType == 1)
                    ((SearchSelection) mActivity).openDetails();
                else
                    ((SearchSelection) mActivity).openCustomTabUrl();
            }
        });
        container.addView(imageView);
        // Returning the view itself is what lets isViewFromObject match pages by identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
