/*
 * Builds the layout-ar review row binding by mapping nine views into slots. The private
 * constructor passes eight of them to the parent in its parameter order and keeps the root
 * LinearLayout. The public constructor calls mapBindings in its this(...) arguments so the array
 * exists before the parent constructor. A flag word under the object's lock marks a pending
 * rebind, which executeBindings clears.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quavolin.R;

/**
 * Binding for one review row, from res/layout-ar/item_reviews.xml. It declares no variables, so it
 * only resolves views; its slots match the other variant's.
 */
public class ItemReviewsBindingArImpl extends ItemReviewsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indexes cast in the private constructor.
        sIncludes = null;
        // Slot 0 is the root; the ids map to slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlImage, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.mProgressBar, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtDuration, 5);
        sViewsWithIds.put(R.id.ratingbar, 6);
        sViewsWithIds.put(R.id.txtDescription, 7);
        sViewsWithIds.put(R.id.mView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at start, so a rebind is pending at once.
     */
    private long mDirtyFlags = -1L;

    public ItemReviewsBindingArImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemReviewsBindingArImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent order, the slots are profile 2, progress 3, mView 8, rating 6, rlImage 1,
        // description 7, duration 5, name 4.
        super(bindingComponent, root, 0
            , (com.quavolin.utils.widget.CircleImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.quavolin.utils.widget.CustomTextView) bindings[7]
            , (com.quavolin.utils.widget.CustomTextView) bindings[5]
            , (com.quavolin.utils.widget.CustomTextView) bindings[4]
            );
        // Slot 0, the root, stays in this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock clears the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
