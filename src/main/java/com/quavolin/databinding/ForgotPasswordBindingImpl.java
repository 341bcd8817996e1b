/*
 * Binds the forgot-password layout to typed view references and keeps its included toolbar binding
 * in step with it. The static tables tell mapBindings which views to collect and where the toolbar
 * include goes. The constructor hands those slots to the superclass. A two-bit dirty mask records
 * pending work: invalidation or a toolbar field change sets a bit and requests a rebind, and
 * executeBindings then clears the mask and runs the toolbar binding.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots. The root, slot 0, includes the toolbar_actionbar
        // layout, and its child binding is stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {com.quavolin.R.layout.toolbar_actionbar});
        // Views found by these ids fill slots 2 to 6, and the constructor casts each slot by
        // position, so renumbering here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolin.R.id.rlEmail, 2);
        sViewsWithIds.put(com.quavolin.R.id.ic_email, 3);
        sViewsWithIds.put(com.quavolin.R.id.mView1, 4);
        sViewsWithIds.put(com.quavolin.R.id.etEmail, 5);
        sViewsWithIds.put(com.quavolin.R.id.txtSubmit, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ForgotPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.quavolin.databinding.ToolbarActionbarBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quavolin.utils.widget.CustomButton) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the toolbar is invalidated on its own because
                // its flags live in its own binding, not in this mask.
                mDirtyFlags = 0x2L;
        }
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
        // Checked after the lock is released, so pending toolbar work counts even when this mask
        // is zero.
        if (mToolbar.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onChangeMToolbar((com.quavolin.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.quavolin.databinding.ToolbarActionbarBinding MToolbar, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1, and the true result asks for a rebind;
        // other field ids are ignored.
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
            // Snapshot and reset happen under one lock, so a bit set from another thread lands
            // either in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work, since this layout applies no expressions of its
        // own.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
