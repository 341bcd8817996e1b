/*
 * Resolves the my-account screen's views into a 35-slot array and passes them to MyAccountBinding.
 * The toolbar_actionbar layout is embedded as a child binding in slot 1. No variables exist, so
 * the only state is a dirty-flag word. invalidateAll marks it and asks for a rebind, and
 * executeBindings takes and clears it under the object lock and then runs the toolbar's pending
 * bindings. A toolbar change arrives through onFieldChange as local field 0 and sets flag 0x1, and
 * hasPendingBindings answers for this binding and the toolbar together.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quavolin.BR;
import com.quavolin.R;

public class MyAccountBindingImpl extends MyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-five slots: 0 is the root, 1 the included toolbar, and 2 to 34 the views with ids
        // below. This count must match the 35 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The include belongs to slot 0, the root, and fills slot 1 from the toolbar_actionbar
        // layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id owns one slot, from rlImage at 2 up to icRightArabic at 34. A slot changed here
        // must also change in the constructor's cast list.
        sViewsWithIds.put(R.id.rlImage, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.mProgressBar, 4);
        sViewsWithIds.put(R.id.imgCamera, 5);
        sViewsWithIds.put(R.id.rlUserName, 6);
        sViewsWithIds.put(R.id.ic_user, 7);
        sViewsWithIds.put(R.id.mView1, 8);
        sViewsWithIds.put(R.id.etUser, 9);
        sViewsWithIds.put(R.id.rlEmail, 10);
        sViewsWithIds.put(R.id.ic_email, 11);
        sViewsWithIds.put(R.id.mView2, 12);
        sViewsWithIds.put(R.id.etEmail, 13);
        sViewsWithIds.put(R.id.llPassword, 14);
        sViewsWithIds.put(R.id.lblChangePwd, 15);
        sViewsWithIds.put(R.id.rlOldPassword, 16);
        sViewsWithIds.put(R.id.ic_old_pwd, 17);
        sViewsWithIds.put(R.id.mView5, 18);
        sViewsWithIds.put(R.id.etOldPassword, 19);
        sViewsWithIds.put(R.id.rlNewPassword, 20);
        sViewsWithIds.put(R.id.ic_pwd, 21);
        sViewsWithIds.put(R.id.mView3, 22);
        sViewsWithIds.put(R.id.etNewPassword, 23);
        sViewsWithIds.put(R.id.rlConfirmPassword, 24);
        sViewsWithIds.put(R.id.ic_cnf_pwd, 25);
        sViewsWithIds.put(R.id.mView4, 26);
        sViewsWithIds.put(R.id.etConfirmPassword, 27);
        sViewsWithIds.put(R.id.lblChangeLanguage, 28);
        sViewsWithIds.put(R.id.rlEnglish, 29);
        sViewsWithIds.put(R.id.txtEnglish, 30);
        sViewsWithIds.put(R.id.icRightEng, 31);
        sViewsWithIds.put(R.id.rlArabic, 32);
        sViewsWithIds.put(R.id.txtArabic, 33);
        sViewsWithIds.put(R.id.icRightArabic, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before delegating, since the private constructor needs the
        // resolved views to hand to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering only the toolbar watched as field 0. Arguments
        // follow the superclass's parameter order, not slot order, so slot 27 (etConfirmPassword)
        // comes first and slot 1 (the toolbar) near the end.
        super(bindingComponent, root, 1
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[27]
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[13]
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[23]
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[19]
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.quavolin.utils.widget.CircleImageView) bindings[3]
            , (com.quavolin.utils.widget.CustomTextView) bindings[28]
            , (com.quavolin.utils.widget.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.quavolin.databinding.ToolbarActionbarBinding) bindings[1]
            , (com.quavolin.utils.widget.CustomTextView) bindings[33]
            , (com.quavolin.utils.widget.CustomTextView) bindings[30]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that the views are resolved; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags becomes
        // 0x2 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing any pending toolbar flag, because a full pass covers
                // that too.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so its bindings rerun when
        // executeBindingsOn reaches it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags can be clear while the toolbar still has work, so both are checked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar; any other id falls through to false.
            case 0 :
                return onChangeToolbar((com.quavolin.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.quavolin.databinding.ToolbarActionbarBinding Toolbar, int fieldId) {
        // Only this field id marks flag 0x1; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags under the lock lets a change arriving mid-pass set
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is the only child with work to run.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
