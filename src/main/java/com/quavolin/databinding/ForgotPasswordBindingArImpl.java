/*
 * Builds the forgot-password binding from an inflated hierarchy and keeps it and its included
 * toolbar refreshing together. An include entry puts toolbar_actionbar's binding at slot 1 under
 * the root at slot 0, five id'd views take slots 2 to 6, and the private constructor casts the
 * 7-slot array from mapBindings into ForgotPasswordBinding's fields. Dirty bits live in one long
 * under synchronized(this): 0x1 when the toolbar reports a change, 0x2 after invalidateAll.
 * Invalidating, the pending check and executing each also go to the toolbar.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomButton;
import com.quavolin.utils.widget.CustomEditTextView;

public class ForgotPasswordBindingArImpl extends ForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 matches the slot count given to mapBindings: root, toolbar include and five views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEmail, 2);
        sViewsWithIds.put(R.id.ic_email, 3);
        sViewsWithIds.put(R.id.mView1, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.txtSubmit, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ForgotPasswordBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: etEmail from slot 5, icEmail
        // from 3, the toolbar from 1.
        super(bindingComponent, root, 1
            , (CustomEditTextView) bindings[5]
            , (ImageView) bindings[3]
            , (ToolbarActionbarBinding) bindings[1]
            , (View) bindings[4]
            , (RelativeLayout) bindings[2]
            , (CustomButton) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and the toolbar invalidated, so the first pass binds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // localFieldId 0 is the toolbar, the single local field declared by the count of 1 in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolbarActionbarBinding MToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 so an existing 0x2 from invalidateAll is kept; the word
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in the pass; the parent's own flags are just cleared.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
