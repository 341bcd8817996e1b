/*
 * A concrete SignUpBinding that finds the 26 views with ids in the sign_up tree and hands them to
 * the parent constructor. The public constructor runs mapBindings over the root to fill a 27-slot
 * array using the static id-to-index table. The private constructor then casts each slot into its
 * parameter position. No variables or observable fields are bound. The only state is mDirtyFlags,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under this
 * object's monitor.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.quavolin.R;

public class SignUpBindingArImpl extends SignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, mapBindings relies on the id table alone.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Index 0 is left for the root view,
        // so the slots run from 1 to 26 and the array needs 27 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblSignUp, 1);
        sViewsWithIds.put(R.id.txtSignIn, 2);
        sViewsWithIds.put(R.id.txtWelcome, 3);
        sViewsWithIds.put(R.id.txtWelcomeMsg, 4);
        sViewsWithIds.put(R.id.rlUserName, 5);
        sViewsWithIds.put(R.id.ic_user, 6);
        sViewsWithIds.put(R.id.mView1, 7);
        sViewsWithIds.put(R.id.etUser, 8);
        sViewsWithIds.put(R.id.rlEmail, 9);
        sViewsWithIds.put(R.id.ic_email, 10);
        sViewsWithIds.put(R.id.mView2, 11);
        sViewsWithIds.put(R.id.etEmail, 12);
        sViewsWithIds.put(R.id.rlPassword, 13);
        sViewsWithIds.put(R.id.ic_pwd, 14);
        sViewsWithIds.put(R.id.mView3, 15);
        sViewsWithIds.put(R.id.etPassword, 16);
        sViewsWithIds.put(R.id.rlConfirmPassword, 17);
        sViewsWithIds.put(R.id.ic_cnf_pwd, 18);
        sViewsWithIds.put(R.id.mView4, 19);
        sViewsWithIds.put(R.id.etConfirmPassword, 20);
        sViewsWithIds.put(R.id.txtSignUp, 21);
        sViewsWithIds.put(R.id.lblOr, 22);
        sViewsWithIds.put(R.id.rlFacebook, 23);
        sViewsWithIds.put(R.id.lblFacebook, 24);
        sViewsWithIds.put(R.id.rlGoogle, 25);
        sViewsWithIds.put(R.id.lblGoogle, 26);
    }

    /**
     * Starts at -1L, with every bit set, but the constructor's invalidateAll call replaces it with
     * 0x1 before the binding is used.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SignUpBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor so the views exist when the final
        // fields are assigned. The count 27 is one root slot plus the 26 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private SignUpBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.quavolin.utils.widget.CustomEditTextView) bindings[20],
                (com.quavolin.utils.widget.CustomEditTextView) bindings[12],
                (com.quavolin.utils.widget.CustomEditTextView) bindings[16],
                (com.quavolin.utils.widget.CustomEditTextView) bindings[8],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[6],
                (com.quavolin.utils.widget.CustomTextView) bindings[24],
                (com.quavolin.utils.widget.CustomTextView) bindings[26],
                (com.quavolin.utils.widget.CustomTextView) bindings[22],
                (com.quavolin.utils.widget.CustomTextView) bindings[1],
                (android.view.View) bindings[7],
                (android.view.View) bindings[11],
                (android.view.View) bindings[15],
                (android.view.View) bindings[19],
                (android.widget.RelativeLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[23],
                (android.widget.RelativeLayout) bindings[25],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[5],
                (com.quavolin.utils.widget.CustomTextView) bindings[2],
                (com.quavolin.utils.widget.CustomButton) bindings[21],
                (com.quavolin.utils.widget.CustomTextView) bindings[3],
                (com.quavolin.utils.widget.CustomTextView) bindings[4]);
        // bindings[0] is the root. Its tag is cleared only after mapBindings has read the tags.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId without storing the value and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the monitor. Afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
