/*
 * Binds the view_image layout, which consists of a RelativeLayout root, an included
 * toolbar_actionbar layout and a ViewPager. The constructor maps the tree into a three-slot array,
 * links the toolbar's binding as a child, then marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the toolbar binding so that parent and
 * child stay in step. The toolbar binding is observed as local field 0, and a whole-binding change
 * on it sets dirty bit 0x1. The bind factory rejects views whose tag is not this layout's tag.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quavolin.BR;
import com.quavolin.R;

public class ViewImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included toolbar binding and slot 2 the pager, so the
        // size is 3. setIncludes(0, ...) states that the toolbar_actionbar include sits in the
        // root at index 0 and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_actionbar"}, new int[]{1}, new int[]{com.quavolin.R.layout.toolbar_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final ToolbarActionbarBinding mToolbar;
    @NonNull
    public final ViewPager pager;

    public ViewImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // localFieldCount 1 reserves local field 0 for tracking the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mToolbar = (ToolbarActionbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[2];
        setRootTag(root);
        // Must come after mToolbar is assigned, because invalidateAll calls
        // mToolbar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and onChangeMToolbar sets bit 0x1. Right after
            // construction the value is 0x2.
            mDirtyFlags = 0x2L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts pending work in the child as well, so waiting on this binding also covers the
        // toolbar.
        if (mToolbar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0:
                return onChangeMToolbar((com.quavolin.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMToolbar(com.quavolin.databinding.ToolbarActionbarBinding MToolbar, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) sets bit 0x1. Any other fieldId
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings as part of this pass.
        executeBindingsOn(mToolbar);
    }

    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewImageBinding>inflate(inflater, R.layout.view_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses the plain LayoutInflater rather than DataBindingUtil, so the result depends on the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.view_image, null, false), bindingComponent);
    }

    @NonNull
    public static ViewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/view_image_0. A view inflated from any other layout
        // throws a RuntimeException naming its actual tag.
        if (!"layout/view_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewImageBinding(bindingComponent, view);
    }
}
