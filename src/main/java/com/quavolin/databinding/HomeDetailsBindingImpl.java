/*
 * Ties the views of the home details layout to typed fields of HomeDetailsBinding, with no data
 * variables and no observed fields. The public constructor has mapBindings walk the inflated tree
 * and put each view whose id is in sViewsWithIds into its slot of a 35-element array. The private
 * constructor then casts those slots and hands them to the superclass. One dirty-flag word,
 * guarded by the instance lock, records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quavolin.R;

public class HomeDetailsBindingImpl extends HomeDetailsBinding  {

    /**
     * Null, so mapBindings looks for no included layouts inside this one.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots run from 1 to 34 because
     * slot 0 holds the root view, so the view with id ratingbar lands in bindings[31].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.rlMainImg, 2);
        sViewsWithIds.put(R.id.imgMain, 3);
        sViewsWithIds.put(R.id.mProgressBarTruck, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.lblRatings, 7);
        sViewsWithIds.put(R.id.lblDistance, 8);
        sViewsWithIds.put(R.id.lblName, 9);
        sViewsWithIds.put(R.id.lblAddress, 10);
        sViewsWithIds.put(R.id.lblFoodType, 11);
        sViewsWithIds.put(R.id.lblStatus, 12);
        sViewsWithIds.put(R.id.lblTimings, 13);
        sViewsWithIds.put(R.id.rvTimings, 14);
        sViewsWithIds.put(R.id.mSlidingTabs, 15);
        sViewsWithIds.put(R.id.imgFavorite, 16);
        sViewsWithIds.put(R.id.rlCenter, 17);
        sViewsWithIds.put(R.id.imgIcon, 18);
        sViewsWithIds.put(R.id.mProgressBarCusine, 19);
        sViewsWithIds.put(R.id.imgLocation, 20);
        sViewsWithIds.put(R.id.ic_off, 21);
        sViewsWithIds.put(R.id.llGallery, 22);
        sViewsWithIds.put(R.id.rvGallery, 23);
        sViewsWithIds.put(R.id.llMenu, 24);
        sViewsWithIds.put(R.id.rvMenu, 25);
        sViewsWithIds.put(R.id.llReview, 26);
        sViewsWithIds.put(R.id.txtWriteReview, 27);
        sViewsWithIds.put(R.id.rvReviews, 28);
        sViewsWithIds.put(R.id.llWriteReview, 29);
        sViewsWithIds.put(R.id.lblBasedOnRating, 30);
        sViewsWithIds.put(R.id.ratingbar, 31);
        sViewsWithIds.put(R.id.etWriteReview, 32);
        sViewsWithIds.put(R.id.txtSubmit, 33);
        sViewsWithIds.put(R.id.lblNoData, 34);
    }
    /**
     * Starts with every bit set, so a fresh binding counts as pending. invalidateAll narrows it to
     * 0x1 and executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public HomeDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the 34 id slots plus slot 0 for the root. Adding a view to
        // sViewsWithIds means raising this count and extending the cast list below to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private HomeDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to its view type, in the order HomeDetailsBinding's
        // constructor declares its parameters. A swapped slot throws ClassCastException or assigns
        // the wrong view to a field. Slot 0, the root NestedScrollView, becomes scrollView.
        super(bindingComponent, root, 0, (com.quavolin.utils.widget.CustomEditTextView) bindings[32], (android.view.View) bindings[21], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[16], (com.quavolin.utils.widget.CircleImageView) bindings[18], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[3], (com.quavolin.utils.widget.CustomTextView) bindings[10], (com.quavolin.utils.widget.CustomTextView) bindings[30], (com.quavolin.utils.widget.CustomTextView) bindings[8], (com.quavolin.utils.widget.CustomTextView) bindings[11], (com.quavolin.utils.widget.CustomTextView) bindings[9], (com.quavolin.utils.widget.CustomTextView) bindings[34], (com.quavolin.utils.widget.CustomTextView) bindings[7], (com.quavolin.utils.widget.CustomTextView) bindings[12], (com.quavolin.utils.widget.CustomTextView) bindings[13], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[26], (android.widget.LinearLayout) bindings[29], (android.widget.ProgressBar) bindings[19], (android.widget.ProgressBar) bindings[4], (android.support.design.widget.TabLayout) bindings[15], (android.widget.RatingBar) bindings[31], (android.widget.RelativeLayout) bindings[17], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.support.v7.widget.RecyclerView) bindings[23], (android.support.v7.widget.RecyclerView) bindings[25], (android.support.v7.widget.RecyclerView) bindings[28], (android.support.v7.widget.RecyclerView) bindings[14], (android.support.v4.widget.NestedScrollView) bindings[0], (com.quavolin.utils.widget.CustomTextView) bindings[33], (com.quavolin.utils.widget.CustomTextView) bindings[27]);
        // Clears the scroll view's plain tag; setRootTag then records this binding on the root
        // view so DataBindingUtil can look it up from that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings has not run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass was given a local field count of 0, so nothing is observed and no field
     * change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so hasPendingBindings returns false after
        // this runs until invalidateAll is called again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
