/*
 * Concrete FeedbackBinding that finds the feedback layout's views and passes them to the base
 * constructor. mapBindings fills a 16-slot array: slot 0 is the root RelativeLayout, and slots 1
 * to 15 are found through the id table in the static block. There are no variables, expressions or
 * observed fields, so the dirty flags only mark that a rebind was requested, and executeBindings
 * just clears them.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomButton;
import com.quavolin.utils.widget.CustomEditTextView;
import com.quavolin.utils.widget.CustomTextView;

public class FeedbackBindingArImpl extends FeedbackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // The layout has no included layouts, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot its view lands in; the constructor reads slots by these
        // numbers, so a change here needs the same change in the cast list below.
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.rlUserName, 2);
        sViewsWithIds.put(R.id.ic_user, 3);
        sViewsWithIds.put(R.id.mView1, 4);
        sViewsWithIds.put(R.id.etUser, 5);
        sViewsWithIds.put(R.id.rlEmail, 6);
        sViewsWithIds.put(R.id.ic_email, 7);
        sViewsWithIds.put(R.id.mView2, 8);
        sViewsWithIds.put(R.id.etEmail, 9);
        sViewsWithIds.put(R.id.rlMessage, 10);
        sViewsWithIds.put(R.id.ic_msg, 11);
        sViewsWithIds.put(R.id.mView3, 12);
        sViewsWithIds.put(R.id.etMessage, 13);
        sViewsWithIds.put(R.id.lblLimit, 14);
        sViewsWithIds.put(R.id.txtSubmit, 15);
    }

    public FeedbackBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Going through a private constructor lets mapBindings run before super is called, since
        // Java allows no statement ahead of super().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FeedbackBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: etEmail comes
        // from slot 9, etMessage from 13 and etUser from 5, down to txtSubmit from 15; the 0 is
        // the local field count.
        super(bindingComponent, root, 0, (CustomEditTextView) bindings[9], (CustomEditTextView) bindings[13], (CustomEditTextView) bindings[5], (ImageView) bindings[7],
                (ImageView) bindings[11], (ImageView) bindings[3], (CustomTextView) bindings[14], (LinearLayout) bindings[1], (View) bindings[4], (View) bindings[8],
                (View) bindings[12], (RelativeLayout) bindings[6], (RelativeLayout) bindings[10], (RelativeLayout) bindings[2], (CustomButton) bindings[15]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root view; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // After the constructor's invalidateAll this stays true until the first
            // executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change report never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
