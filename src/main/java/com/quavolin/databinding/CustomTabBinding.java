/*
 * Binds the custom_tab layout, whose root is a single CustomTextView with no id. The constructor
 * keeps that view, clears its layout tag and registers the binding on it. No variables or observed
 * fields exist, so invalidateAll and executeBindings only raise and clear one dirty flag for
 * hasPendingBindings to report. The static inflate and bind overloads all end in
 * DataBindingUtil.inflate or the two-argument bind, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Binding for the custom_tab layout, a single text view used as a tab's custom view.
 */
public class CustomTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One slot: the root text view, which has no id.
        sIncludes = null;
        // With no ids to look up, mapBindings fills only slot 0, which is the root found through
        // its layout tag.
        sViewsWithIds = null;
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x1, and
     * executeBindings brings them to zero.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final CustomTextView mboundView0;

    public CustomTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root is the only view kept; a count smaller than the
        // highest slot plus one would leave no room for that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (CustomTextView) bindings[0];
        // Once the root's tag is null, calling bind again on the same view throws, so each
        // inflated tab view gets one binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so by the time the scheduled executeBindings runs it sees a
        // pending bind.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the binding's whole work here, since the tab text is not driven
            // by any expression.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tab view is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<CustomTabBinding>inflate(inflater, R.layout.custom_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes straight to the tag check in bind.
        return bind(inflater.inflate(R.layout.custom_tab, null, false), bindingComponent);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/custom_tab_0".
        if (!"layout/custom_tab_0".equals(view.getTag())) {
            // Fails when the view was not inflated from custom_tab or has already been bound once.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomTabBinding(bindingComponent, view);
    }
}
