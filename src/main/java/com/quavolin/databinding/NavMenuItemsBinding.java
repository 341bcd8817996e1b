/*
 * Resolves the side-drawer views into five slots and exposes them as public fields: profile image,
 * progress bar, user name and menu list, under a NestedScrollView root. With no variables and no
 * local fields, the dirty flag only records that a first pass is due, and executeBindings just
 * clears it. The static inflate overloads either go through DataBindingUtil with a parent, or
 * inflate without one and hand the view to bind. bind checks the root's layout tag before
 * constructing the binding.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quavolin.R;
import com.quavolin.utils.widget.CircleImageView;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Binding for the nav_menu_items layout, the side drawer: the user's photo and name above the
 * menu list, all in one scroll view. It has no variables, so it only resolves views.
 */
public class NavMenuItemsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the scroll view root; the ids map to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.mProgressBar, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.rvMenu, 4);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView txtUserName;

    public NavMenuItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: nothing here is observed for changes, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // The slot array is built inside this constructor, after the super call. It has five
        // slots: 0 for the root and 1 to 4 for the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgProfile = (CircleImageView) bindings[1];
        this.mProgressBar = (ProgressBar) bindings[2];
        this.rvMenu = (RecyclerView) bindings[4];
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the root's layout tag once resolved, so a later bind on the same root fails the
        // tag check.
        this.scrollView.setTag(null);
        this.txtUserName = (CustomTextView) bindings[3];
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id is accepted and nothing is stored.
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
            // Reading and zeroing the flag under the lock is the whole pass; there are no
            // expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NavMenuItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavMenuItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NavMenuItemsBinding>inflate(inflater, R.layout.nav_menu_items, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavMenuItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root
        // itself. The result still goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.nav_menu_items, null, false), bindingComponent);
    }

    @NonNull
    public static NavMenuItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavMenuItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of nav_menu_items carries this tag; any other view throws.
        if (!"layout/nav_menu_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavMenuItemsBinding(bindingComponent, view);
    }
}
