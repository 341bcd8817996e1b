/*
 * Binds the feedback layout's views to the fields of FeedbackBinding: a static table gives each
 * view id a slot, mapBindings fills a 16-slot array from the inflated root, and the private
 * constructor casts each slot into the matching superclass field, with slot 0 kept for the root
 * RelativeLayout. All refresh state is one dirty-flag word guarded by synchronized(this).
 * invalidateAll sets bit 0x1 and schedules a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings only clears the word, since no view values are set here.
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

public class FeedbackBindingImpl extends FeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is taken by the root view, so id'd views start at 1, and the highest, 15, is why
        // 16 slots are passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final RelativeLayout mboundView0;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns an array indexed by the numbers in
        // sViewsWithIds; sIncludes is null because no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields, which is why onFieldChange has no cases;
        // arguments follow the superclass constructor's order, not slot order, so etEmail comes
        // from slot 9.
        super(bindingComponent, root, 0
            , (CustomEditTextView) bindings[9]
            , (CustomEditTextView) bindings[13]
            , (CustomEditTextView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[14]
            , (LinearLayout) bindings[1]
            , (View) bindings[4]
            , (View) bindings[8]
            , (View) bindings[12]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (CustomButton) bindings[15]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then tagging the root with this binding lets later lookups
        // on the view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests the first
        // rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
