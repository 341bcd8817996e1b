/*
 * Binds res/layout/home.xml. The root LinearLayout goes to slot 0 and the six views by id go to
 * slots 1 to 6: search bar, search icon, search field, clear icon, refresh layout and list. Those
 * six are passed to the HomeBinding constructor, with the same slots as HomeBindingArImpl so the
 * superclass sees matching views. The one dirty flag marks a pending first pass and is cleared by
 * executeBindings, since the layout binds no values.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quavolin.R;

/**
 * Binding for the home layout (search bar and the pull-to-refresh truck list), from
 * res/layout/home.xml. It declares no variables, so it only resolves views; its slots match the
 * other variant's.
 */
public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids map to slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSearch, 1);
        sViewsWithIds.put(R.id.imgSearch, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.imgClear, 4);
        sViewsWithIds.put(R.id.swipeRefreshRecyclerList, 5);
        // The list is slot 6, the highest, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.rvHome, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to all ones here, then narrowed to 0x1 by invalidateAll; any non-zero value makes
     * hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collecting the views inside the this(...) call is what lets them go to the superclass
        // constructor before any other statement runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is alphabetical by id name, not by slot: slots 3, 4, 2, 1, 6, 5, so
        // swipeRefreshRecyclerList, slot 5, comes last.
        super(bindingComponent, root, 0
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag on the root prevents a second successful bind on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing in the layout reads the flags, so zeroing them is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
