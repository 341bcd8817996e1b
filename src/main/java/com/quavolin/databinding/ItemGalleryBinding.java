/*
 * Wraps an inflated item_gallery view, whose root is the only bound view, in a binding object. The
 * inflate and bind overloads either go through DataBindingUtil or check the root's tag before the
 * constructor runs. The constructor pulls the image from slot 0. A dirty-flag word guarded by the
 * object's lock records a pending rebind, and executeBindings only clears it.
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
import android.widget.ImageView;

import com.quavolin.R;

/**
 * Binding for the item_gallery layout, whose root is the image view itself (slot 0).
 */
public class ItemGalleryBinding extends ViewDataBinding {

    /**
     * With no includes and no id map, mapBindings resolves the root alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starting at all ones keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ImageView imgGallery;

    public ItemGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 1 is just the root, so bindings has length 1 and the image is at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imgGallery = (ImageView) bindings[0];
        // The image is the root, so this clears the "layout/item_gallery_0" tag, and bind on the
        // same view afterwards throws.
        this.imgGallery.setTag(null);
        setRootTag(root);
        // This sets bit 0 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this layout uses.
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
        // Any variable id is accepted and ignored, because nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside the lock keeps them consistent with invalidateAll
        // on another thread.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes on DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGalleryBinding>inflate(inflater, R.layout.item_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind, so a layout file with a
        // different root tag throws here.
        return bind(inflater.inflate(R.layout.item_gallery, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check comes before the constructor's cast of slot 0 to ImageView.
        if (!"layout/item_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGalleryBinding(bindingComponent, view);
    }
}
