/*
 * Fills ItemHomeBinding's fields from an inflated item_home tree rooted at a CardView. The public
 * constructor has mapBindings place each id listed in sViewsWithIds into a 16-slot array, and the
 * private one casts the slots into the superclass constructor. A dirty-flag word guarded by the
 * instance lock decides whether a rebind is pending.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quavolin.R;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings. Slots start at 1 because the root occupies slot 0, so
     * mProgressBarCusine at 15 is the last slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.img_main, 3);
        sViewsWithIds.put(R.id.llRatings, 4);
        sViewsWithIds.put(R.id.lblRating, 5);
        sViewsWithIds.put(R.id.mProgressBarTruck, 6);
        sViewsWithIds.put(R.id.llContent, 7);
        sViewsWithIds.put(R.id.lblStatus, 8);
        sViewsWithIds.put(R.id.icLocation, 9);
        sViewsWithIds.put(R.id.lblDistance, 10);
        sViewsWithIds.put(R.id.lblName, 11);
        sViewsWithIds.put(R.id.lblAddress, 12);
        sViewsWithIds.put(R.id.rlCenter, 13);
        sViewsWithIds.put(R.id.imgIcon, 14);
        sViewsWithIds.put(R.id.mProgressBarCusine, 15);
    }
    /**
     * -1 marks every bit dirty, so a new binding reports pending work at once.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ItemHomeBinding's constructor. Slot 9, the icLocation view, goes
        // second, right after the root CardView in slot 0.
        super(bindingComponent, root, 0, (android.support.v7.widget.CardView) bindings[0], (android.widget.ImageView) bindings[9], (com.quavolin.utils.widget.CircleImageView) bindings[14], (android.widget.ImageView) bindings[3], (com.quavolin.utils.widget.CustomTextView) bindings[12], (com.quavolin.utils.widget.CustomTextView) bindings[10], (com.quavolin.utils.widget.CustomTextView) bindings[11], (com.quavolin.utils.widget.CustomTextView) bindings[5], (com.quavolin.utils.widget.CustomTextView) bindings[8], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[4], (android.widget.ProgressBar) bindings[15], (android.widget.ProgressBar) bindings[6], (android.widget.RelativeLayout) bindings[13], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[1]);
        this.cvHome.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean an invalidation has not yet been consumed by executeBindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were declared to the superclass, so no change
        // is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero inside the lock clears the pending state that
        // hasPendingBindings checks.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
