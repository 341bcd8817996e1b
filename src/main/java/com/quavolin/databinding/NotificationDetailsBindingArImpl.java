/*
 * Concrete binding for the layout-ar variant of notification_details. It resolves the root, the
 * included toolbar and the two text views into four slots and hands them to
 * NotificationDetailsBinding. Its only state is a dirty-flag word: 0x1 for a toolbar change and
 * 0x2 for a full invalidation. invalidateAll and the toolbar callback set bits, and
 * hasPendingBindings reads them together with the toolbar's own state. executeBindings clears the
 * bits and runs the toolbar's bindings.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the layout-ar notification_details, whose root is a RelativeLayout that embeds the
 * toolbar_actionbar layout as an included binding.
 */
public class NotificationDetailsBindingArImpl extends NotificationDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bindings array: 0 is the root, 1 the included toolbar, 2 and 3 the
        // views with ids listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include belongs to slot 0, the root, and fills slot 1 from toolbar_actionbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {com.quavolin.R.layout.toolbar_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolin.R.id.txtTitle, 2);
        sViewsWithIds.put(com.quavolin.R.id.txtDescription, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NotificationDetailsBindingArImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 feeds txtDescription and slot 2 feeds txtTitle, following the superclass parameter
     * order rather than slot order.
     */
    private NotificationDetailsBindingArImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and covers only the included toolbar, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.quavolin.databinding.ToolbarActionbarBinding) bindings[1]
            , (com.quavolin.utils.widget.CustomTextView) bindings[3]
            , (com.quavolin.utils.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 before the
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its bindings rerun when executeBindings reaches it.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, because this binding can be clean while the toolbar still
        // has a pass due.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.quavolin.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.quavolin.databinding.ToolbarActionbarBinding MToolbar, int fieldId) {
        // Example: the toolbar reports field 0, the flags become 0x1 (or 0x3 if 0x2 was pending),
        // and true is returned. Any other field id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a change that arrives mid-pass set flags for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
