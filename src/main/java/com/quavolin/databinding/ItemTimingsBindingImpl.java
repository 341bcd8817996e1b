/*
 * Builds the opening-hours row binding for the default layout by mapping the root and two text
 * views into slots. The public constructor computes the array in its this(...) arguments because
 * the parent call must come first. The private constructor then passes the day and time to the
 * parent and keeps the root. A flag word, guarded by the object's lock, tracks pending rebinds,
 * and executeBindings clears it.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quavolin.R;

/**
 * Binding for one day of a truck's opening hours, from res/layout/item_timings.xml. It declares no
 * variables, so it only resolves views; its slots match the other variant's.
 */
public class ItemTimingsBindingImpl extends ItemTimingsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indexes cast in the private constructor.
        sIncludes = null;
        // Slot 0 is the root; the ids map to slots 1 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDay, 1);
        sViewsWithIds.put(R.id.txtTime, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The flags start at all ones, so a rebind is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTimingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, the day and the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTimingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 1, the day, then slot 2, the time.
        super(bindingComponent, root, 0
            , (com.quavolin.utils.widget.CustomTextView) bindings[1]
            , (com.quavolin.utils.widget.CustomTextView) bindings[2]
            );
        // The root at slot 0 is held here, not in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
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
        // Every id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, and no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
