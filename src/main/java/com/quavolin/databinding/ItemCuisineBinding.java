/*
 * Wraps an inflated item_cuisine view in a binding that holds its root FrameLayout and its name
 * text view. The inflate and bind overloads either go through DataBindingUtil or check the root's
 * tag and call the constructor. The constructor resolves both views by slot once. A single
 * dirty-flag word, read and written under the object's lock, tracks whether a rebind is pending.
 * invalidateAll sets the flag and executeBindings takes it and clears it, and no view value is
 * written in between.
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
import android.widget.FrameLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Binding for the item_cuisine layout, one cuisine in the filter's grid. It has no variables, so
 * it only resolves the name view.
 */
public class ItemCuisineBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the name is slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 1);
    }

    /**
     * All 64 bits start set, so hasPendingBindings is already true before invalidateAll first
     * runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final CustomTextView txtName;

    public ItemCuisineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root plus txtName. The array comes back with the root at index 0
        // and the name at index 1, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root is slot 0, so clearing its tag removes the "layout/item_cuisine_0" marker, and
        // a second bind on this same view fails the check and throws.
        this.mboundView0.setTag(null);
        this.txtName = (CustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout has only bit 0, so 0x1 marks everything dirty.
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
        // Every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards. No view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCuisineBinding>inflate(inflater, R.layout.item_cuisine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root gets no layout params from a parent. The new
        // view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_cuisine, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCuisineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both bind overloads and the two inflate overloads without a parent end here.
     */
    @NonNull
    public static ItemCuisineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_cuisine carries this tag; any other view throws.
        if (!"layout/item_cuisine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCuisineBinding(bindingComponent, view);
    }
}
