/*
 * Maps the eight views of the layout-ar search_selection layout into slots, passes seven of them
 * to the base class and keeps the root itself. The public constructor calls the static mapBindings
 * before super so that the base's final fields can be filled from the array. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Binding for the layout-ar search_selection. It declares no variables and no observed fields, so
 * binding only clears the dirty flags and sets no view values.
 */
public class SearchSelectionBindingArImpl extends SearchSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids run from 1 to 7 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerTruck, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.llMap, 3);
        sViewsWithIds.put(R.id.lblMap, 4);
        sViewsWithIds.put(R.id.llTruck, 5);
        sViewsWithIds.put(R.id.lblTruck, 6);
        sViewsWithIds.put(R.id.pagerBanner, 7);
    }
    /**
     * Root view from slot 0, held only so its layout tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public SearchSelectionBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchSelectionBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: lblMap comes from slot 4
        // and pagerTruck from slot 1. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (ViewPager) bindings[7]
            , (ViewPager) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later rather than running it
        // now.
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
        // No variables exist; any id and value is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a concurrent invalidateAll is not
            // lost; no view value is applied afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
