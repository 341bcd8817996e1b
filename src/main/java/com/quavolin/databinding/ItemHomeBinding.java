/*
 * Declares the typed view fields for the item_home layout and the static entry points that produce
 * them. The inflate overloads pass the layout to DataBindingUtil.inflate, which builds a concrete
 * subclass whose constructor fills these fields. The bind overloads instead attach to a view
 * already inflated from item_home. Overloads without a DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent() and forward, so the methods that take a component do the
 * real work.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract, so only a subclass can be built. It must map the inflated views into a bindings array
 * and pass them in this constructor's parameter order.
 */
public abstract class ItemHomeBinding extends android.databinding.ViewDataBinding {

    /**
     * All sixteen fields are final and set once by the constructor, so each keeps the view found
     * at construction time.
     */
    @NonNull
    public final android.support.v7.widget.CardView cvHome;
    @NonNull
    public final android.widget.ImageView icLocation;
    @NonNull
    public final com.quavolin.utils.widget.CircleImageView imgIcon;
    @NonNull
    public final android.widget.ImageView imgMain;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView lblAddress;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView lblDistance;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView lblName;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView lblRating;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView lblStatus;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llRatings;
    @NonNull
    public final android.widget.ProgressBar mProgressBarCusine;
    @NonNull
    public final android.widget.ProgressBar mProgressBarTruck;
    @NonNull
    public final android.widget.RelativeLayout rlCenter;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final android.widget.RelativeLayout rlMain;

    /**
     * localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
     * subclass tracks. The view parameters follow in alphabetical field order, from cvHome to
     * rlMain, and are stored as given.
     */
    protected ItemHomeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.support.v7.widget.CardView cvHome, android.widget.ImageView icLocation, com.quavolin.utils.widget.CircleImageView imgIcon, android.widget.ImageView imgMain, com.quavolin.utils.widget.CustomTextView lblAddress, com.quavolin.utils.widget.CustomTextView lblDistance, com.quavolin.utils.widget.CustomTextView lblName, com.quavolin.utils.widget.CustomTextView lblRating, com.quavolin.utils.widget.CustomTextView lblStatus, android.widget.LinearLayout llContent, android.widget.LinearLayout llRatings, android.widget.ProgressBar mProgressBarCusine, android.widget.ProgressBar mProgressBarTruck, android.widget.RelativeLayout rlCenter, android.widget.RelativeLayout rlHeader, android.widget.RelativeLayout rlMain
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cvHome = cvHome;
        this.icLocation = icLocation;
        this.imgIcon = imgIcon;
        this.imgMain = imgMain;
        this.lblAddress = lblAddress;
        this.lblDistance = lblDistance;
        this.lblName = lblName;
        this.lblRating = lblRating;
        this.lblStatus = lblStatus;
        this.llContent = llContent;
        this.llRatings = llRatings;
        this.mProgressBarCusine = mProgressBarCusine;
        this.mProgressBarTruck = mProgressBarTruck;
        this.rlCenter = rlCenter;
        this.rlHeader = rlHeader;
        this.rlMain = rlMain;
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemHomeBinding>inflate(inflater, com.quavolin.R.layout.item_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root belongs to no view
        // group until the caller adds it.
        return android.databinding.DataBindingUtil.<ItemHomeBinding>inflate(inflater, com.quavolin.R.layout.item_home, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind returns a ViewDataBinding, which this cast narrows. It throws
        // ClassCastException if the binding found is not an ItemHomeBinding.
        return (ItemHomeBinding)bind(bindingComponent, view, com.quavolin.R.layout.item_home);
    }
}
