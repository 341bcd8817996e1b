/*
 * Maps the twelve views of the default sign_in layout into slots; eleven go to SignInBinding and
 * the root stays here. The static mapBindings runs in the this(...) argument because the views
 * must exist before super stores them in the base's final fields. The private constructor then
 * clears the root tag, records the binding on the root and calls invalidateAll, which leaves
 * mDirtyFlags at 1 until executeBindings resets it.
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

/**
 * Binding for the sign_in layout with no variables or expressions. Only the dirty flag tracks a
 * pending rebind.
 */
public class SignInBindingImpl extends SignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 11 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblSignIn, 1);
        sViewsWithIds.put(R.id.txtSignUp, 2);
        sViewsWithIds.put(R.id.txtWelcome, 3);
        sViewsWithIds.put(R.id.txtWelcomeMsg, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.txtForgotPassword, 7);
        sViewsWithIds.put(R.id.txtSignIn, 8);
        sViewsWithIds.put(R.id.lblOr, 9);
        sViewsWithIds.put(R.id.rlFacebook, 10);
        sViewsWithIds.put(R.id.rlGoogle, 11);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * An id missing from the layout leaves its slot null.
     */
    public SignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the 11 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the base's parameter order: etPassword is slot 6, rlFacebook is slot 10
        // and txtWelcomeMsg is slot 4. A mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0,
                (com.quavolin.utils.widget.CustomEditTextView) bindings[5],
                (com.quavolin.utils.widget.CustomEditTextView) bindings[6],
                (com.quavolin.utils.widget.CustomTextView) bindings[9],
                (com.quavolin.utils.widget.CustomTextView) bindings[1],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[11],
                (com.quavolin.utils.widget.CustomTextView) bindings[7],
                (com.quavolin.utils.widget.CustomButton) bindings[8],
                (com.quavolin.utils.widget.CustomTextView) bindings[2],
                (com.quavolin.utils.widget.CustomTextView) bindings[3],
                (com.quavolin.utils.widget.CustomTextView) bindings[4]);
        // Slot 0 is the root itself, a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and leaves hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and it covers the whole layout.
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
        // No variables exist; any id and value are reported as accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting share the lock, so an invalidateAll during the pass is not
            // lost; no view value is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
