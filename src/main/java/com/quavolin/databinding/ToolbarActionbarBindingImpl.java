/*
 * Maps the nine views of the default toolbar_actionbar layout into slots and passes them all, root
 * included, to ToolbarActionbarBinding, keeping no view fields of its own. Because the base
 * receives the views in its constructor, mapBindings is a static call inside this(...).
 * mDirtyFlags, guarded by the instance lock, is set to 1 by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quavolin.R;

/**
 * Binding for the toolbar_actionbar layout, whose root is the Toolbar itself, from
 * res/layout/toolbar_actionbar.xml. It declares no variables, so it only resolves views; its slots
 * match the other variant's.
 */
public class ToolbarActionbarBindingImpl extends ToolbarActionbarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids map to slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlView, 1);
        sViewsWithIds.put(R.id.imgMenu, 2);
        sViewsWithIds.put(R.id.rlTitleBar, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.llImages, 5);
        sViewsWithIds.put(R.id.imgTruck, 6);
        sViewsWithIds.put(R.id.imgFilter, 7);
        sViewsWithIds.put(R.id.txtReset, 8);
    }
    private long mDirtyFlags = -1L;

    public ToolbarActionbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the highest id slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ToolbarActionbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base's parameter order: imgMenu is slot 2 and txtReset is
        // slot 8. Slot 0, the root, goes in as the Toolbar and must be one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (com.quavolin.utils.widget.CustomTextView) bindings[8]
            , (com.quavolin.utils.widget.CustomTextView) bindings[4]
            );
        this.toolbarActionbar.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it requests a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction or invalidateAll until the next executeBindings.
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
        // There are no observed fields, so the switch is empty and nothing triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags atomically; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
