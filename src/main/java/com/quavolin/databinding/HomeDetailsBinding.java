/*
 * Holds typed references to the views of the home_details layout and offers static factories that
 * inflate that layout or bind an existing view to it. A subclass looks every view up and passes it
 * to the constructor, which stores each in a final public field so callers reach views directly
 * instead of searching the tree. The factories all route through DataBindingUtil with
 * R.layout.home_details, and the shorter overloads fill in the default binding component.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CircleImageView;
import com.quavolin.utils.widget.CustomEditTextView;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Abstract: a subclass such as HomeDetailsBindingArImpl collects the layout's views into slots and
 * passes them in this constructor's exact parameter order.
 */
public abstract class HomeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditTextView etWriteReview;
    /**
     * Declared as a plain View, so only View members are reachable without a cast;
     * HomeDetailsBindingArImpl supplies it from slot 21.
     */
    @NonNull
    public final View icOff;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgFavorite;
    /**
     * A CircleImageView from the project's widget package rather than a platform ImageView.
     */
    @NonNull
    public final CircleImageView imgIcon;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final ImageView imgMain;
    @NonNull
    public final CustomTextView lblAddress;
    @NonNull
    public final CustomTextView lblBasedOnRating;
    @NonNull
    public final CustomTextView lblDistance;
    @NonNull
    public final CustomTextView lblFoodType;
    @NonNull
    public final CustomTextView lblName;
    @NonNull
    public final CustomTextView lblNoData;
    @NonNull
    public final CustomTextView lblRatings;
    @NonNull
    public final CustomTextView lblStatus;
    @NonNull
    public final CustomTextView lblTimings;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llGallery;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final LinearLayout llReview;
    @NonNull
    public final LinearLayout llWriteReview;
    /**
     * Two separate progress bars; HomeDetailsBindingArImpl takes this one from slot 19 and
     * mProgressBarTruck from slot 4.
     */
    @NonNull
    public final ProgressBar mProgressBarCusine;
    @NonNull
    public final ProgressBar mProgressBarTruck;
    /**
     * A TabLayout, taken from slot 15 in HomeDetailsBindingArImpl.
     */
    @NonNull
    public final TabLayout mSlidingTabs;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlMainImg;
    /**
     * The four RecyclerView fields cover the gallery, menu, review and timing lists; each needs an
     * adapter and a layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView rvGallery;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final RecyclerView rvReviews;
    @NonNull
    public final RecyclerView rvTimings;
    /**
     * In HomeDetailsBindingArImpl this is slot 0, the layout root, which is why that class clears
     * this view's tag after construction.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Typed as CustomTextView here, while the forgot-password layout's txtSubmit is a
     * CustomButton, so code shared between the screens cannot assume one type.
     */
    @NonNull
    public final CustomTextView txtSubmit;
    @NonNull
    public final CustomTextView txtWriteReview;

    protected HomeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root,
                                 int localFieldCount, CustomEditTextView etWriteReview, View icOff, ImageView imgBack,
                                 ImageView imgFavorite, CircleImageView imgIcon, ImageView imgLocation,
                                 ImageView imgMain, CustomTextView lblAddress, CustomTextView lblBasedOnRating,
                                 CustomTextView lblDistance, CustomTextView lblFoodType, CustomTextView lblName,
                                 CustomTextView lblNoData, CustomTextView lblRatings, CustomTextView lblStatus,
                                 CustomTextView lblTimings, LinearLayout llContent, LinearLayout llGallery,
                                 LinearLayout llMenu, LinearLayout llReview, LinearLayout llWriteReview,
                                 ProgressBar mProgressBarCusine, ProgressBar mProgressBarTruck,
                                 TabLayout mSlidingTabs, RatingBar ratingbar, RelativeLayout rlCenter,
                                 RelativeLayout rlMain, RelativeLayout rlMainImg, RecyclerView rvGallery,
                                 RecyclerView rvMenu, RecyclerView rvReviews, RecyclerView rvTimings,
                                 NestedScrollView scrollView, CustomTextView txtSubmit, CustomTextView txtWriteReview) {
        // The superclass is set up first; the view fields are then assigned once and never change.
        super(bindingComponent, root, localFieldCount);
        this.etWriteReview = etWriteReview;
        this.icOff = icOff;
        this.imgBack = imgBack;
        this.imgFavorite = imgFavorite;
        this.imgIcon = imgIcon;
        this.imgLocation = imgLocation;
        this.imgMain = imgMain;
        this.lblAddress = lblAddress;
        this.lblBasedOnRating = lblBasedOnRating;
        this.lblDistance = lblDistance;
        this.lblFoodType = lblFoodType;
        this.lblName = lblName;
        this.lblNoData = lblNoData;
        this.lblRatings = lblRatings;
        this.lblStatus = lblStatus;
        this.lblTimings = lblTimings;
        this.llContent = llContent;
        this.llGallery = llGallery;
        this.llMenu = llMenu;
        this.llReview = llReview;
        this.llWriteReview = llWriteReview;
        this.mProgressBarCusine = mProgressBarCusine;
        this.mProgressBarTruck = mProgressBarTruck;
        this.mSlidingTabs = mSlidingTabs;
        this.ratingbar = ratingbar;
        this.rlCenter = rlCenter;
        this.rlMain = rlMain;
        this.rlMainImg = rlMainImg;
        this.rvGallery = rvGallery;
        this.rvMenu = rvMenu;
        this.rvReviews = rvReviews;
        this.rvTimings = rvTimings;
        this.scrollView = scrollView;
        this.txtSubmit = txtSubmit;
        this.txtWriteReview = txtWriteReview;
    }

    @NonNull
    public static HomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the concrete binding class registered for
        // R.layout.home_details.
        return DataBindingUtil.<HomeDetailsBinding>inflate(inflater, R.layout.home_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeDetailsBinding>inflate(inflater, R.layout.home_details, null, false, bindingComponent);
    }
    @NonNull
    public static HomeDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base call returns a general ViewDataBinding, hence the cast.
        return (HomeDetailsBinding)bind(bindingComponent, view, R.layout.home_details);
    }

}
