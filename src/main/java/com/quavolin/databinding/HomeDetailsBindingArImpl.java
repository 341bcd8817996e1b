/*
 * Concrete binding for the home_details layout: it collects the layout's views into a 35-slot
 * array and passes them to HomeDetailsBinding. The static id table assigns slots 1 to 34 to views
 * found by id, and slot 0 holds the NestedScrollView root. The layout has no includes, observable
 * fields or expressions, so the dirty mask has a single invalidation bit. invalidateAll sets that
 * bit and requests a rebind, and executeBindings clears it.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomeDetailsBindingArImpl extends HomeDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings for this layout.
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings fills, and the constructor casts slots
        // by position. Changing a number here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolin.R.id.rlMain, 1);
        sViewsWithIds.put(com.quavolin.R.id.rlMainImg, 2);
        sViewsWithIds.put(com.quavolin.R.id.imgMain, 3);
        sViewsWithIds.put(com.quavolin.R.id.mProgressBarTruck, 4);
        sViewsWithIds.put(com.quavolin.R.id.imgBack, 5);
        sViewsWithIds.put(com.quavolin.R.id.llContent, 6);
        sViewsWithIds.put(com.quavolin.R.id.lblRatings, 7);
        sViewsWithIds.put(com.quavolin.R.id.lblDistance, 8);
        sViewsWithIds.put(com.quavolin.R.id.lblName, 9);
        sViewsWithIds.put(com.quavolin.R.id.lblAddress, 10);
        sViewsWithIds.put(com.quavolin.R.id.lblFoodType, 11);
        sViewsWithIds.put(com.quavolin.R.id.lblStatus, 12);
        sViewsWithIds.put(com.quavolin.R.id.lblTimings, 13);
        sViewsWithIds.put(com.quavolin.R.id.rvTimings, 14);
        sViewsWithIds.put(com.quavolin.R.id.mSlidingTabs, 15);
        sViewsWithIds.put(com.quavolin.R.id.imgFavorite, 16);
        sViewsWithIds.put(com.quavolin.R.id.rlCenter, 17);
        sViewsWithIds.put(com.quavolin.R.id.imgIcon, 18);
        sViewsWithIds.put(com.quavolin.R.id.mProgressBarCusine, 19);
        sViewsWithIds.put(com.quavolin.R.id.imgLocation, 20);
        sViewsWithIds.put(com.quavolin.R.id.ic_off, 21);
        sViewsWithIds.put(com.quavolin.R.id.llGallery, 22);
        sViewsWithIds.put(com.quavolin.R.id.rvGallery, 23);
        sViewsWithIds.put(com.quavolin.R.id.llMenu, 24);
        sViewsWithIds.put(com.quavolin.R.id.rvMenu, 25);
        sViewsWithIds.put(com.quavolin.R.id.llReview, 26);
        sViewsWithIds.put(com.quavolin.R.id.txtWriteReview, 27);
        sViewsWithIds.put(com.quavolin.R.id.rvReviews, 28);
        sViewsWithIds.put(com.quavolin.R.id.llWriteReview, 29);
        sViewsWithIds.put(com.quavolin.R.id.lblBasedOnRating, 30);
        sViewsWithIds.put(com.quavolin.R.id.ratingbar, 31);
        sViewsWithIds.put(com.quavolin.R.id.etWriteReview, 32);
        sViewsWithIds.put(com.quavolin.R.id.txtSubmit, 33);
        sViewsWithIds.put(com.quavolin.R.id.lblNoData, 34);
    }

    public HomeDetailsBindingArImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root at 0 plus the 34 ids above. A slot whose view is not found in the
        // tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private HomeDetailsBindingArImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange always returns false. Each cast
        // must match the view's real type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[32]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.quavolin.utils.widget.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.quavolin.utils.widget.CustomTextView) bindings[10]
            , (com.quavolin.utils.widget.CustomTextView) bindings[30]
            , (com.quavolin.utils.widget.CustomTextView) bindings[8]
            , (com.quavolin.utils.widget.CustomTextView) bindings[11]
            , (com.quavolin.utils.widget.CustomTextView) bindings[9]
            , (com.quavolin.utils.widget.CustomTextView) bindings[34]
            , (com.quavolin.utils.widget.CustomTextView) bindings[7]
            , (com.quavolin.utils.widget.CustomTextView) bindings[12]
            , (com.quavolin.utils.widget.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[15]
            , (android.widget.RatingBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (com.quavolin.utils.widget.CustomTextView) bindings[33]
            , (com.quavolin.utils.widget.CustomTextView) bindings[27]
            );
        // scrollView is the root view here. Its layout tag is cleared, and setRootTag then records
        // this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit at once, so the first requested rebind has work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the mask; with no fields or variables, nothing else sets
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the invalidation bit is set; unlike the forgot-password binding,
            // there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and any id is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field change can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, matching how invalidateAll writes the
            // flags, so a concurrent invalidation lands in this pass or the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
