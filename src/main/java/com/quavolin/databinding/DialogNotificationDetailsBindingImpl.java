/*
 * Binds the default dialog_notification_details view. It maps the root LinearLayout to slot 0 and
 * six ids to slots 1 to 6, then passes those six views to the DialogNotificationDetailsBinding
 * constructor. DialogNotificationDetailsBindingArImpl uses the same slots, so code written against
 * the superclass works with either layout. With no variables, the one dirty flag only marks that a
 * first pass is pending until executeBindings clears it.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the dialog_notification_details layout. It declares no variables and no
 * observed fields, so binding only clears the dirty flags.
 */
public class DialogNotificationDetailsBindingImpl extends DialogNotificationDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 to 6 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolin.R.id.rlTop, 1);
        sViewsWithIds.put(com.quavolin.R.id.txtHeader, 2);
        sViewsWithIds.put(com.quavolin.R.id.imgCancel, 3);
        sViewsWithIds.put(com.quavolin.R.id.relativeLayout, 4);
        sViewsWithIds.put(com.quavolin.R.id.txtTitle, 5);
        sViewsWithIds.put(com.quavolin.R.id.txtDescription, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNotificationDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collecting the views before this(...) delegates is what lets them go to the superclass
        // constructor, which has to run first; 7 covers slot 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNotificationDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in alphabetical order of their id names, so the slot sequence is 3, 4,
        // 1, 6, 2, 5; txtTitle, for example, is slot 5 and comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.quavolin.utils.widget.CustomTextView) bindings[6]
            , (com.quavolin.utils.widget.CustomTextView) bindings[2]
            , (com.quavolin.utils.widget.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root tag is cleared, a later bind on this view fails the layout tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the superclass constructor returns, so the all-ones flag
        // value is already set here; this call narrows it to 0x1 and schedules a pass.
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
        // No observable field is registered, so the switch has no cases and every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is all the pass does, and it lets hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
