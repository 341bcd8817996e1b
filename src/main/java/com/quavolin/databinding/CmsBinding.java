/*
 * Binds the cms layout. The constructor walks the inflated tree once through mapBindings, keeps
 * the root RelativeLayout and the WebView found by R.id.webView, and registers this binding on the
 * root. The layout has no variables or expressions, so the dirty flags only record that a first
 * pass is pending, and executeBindings clears them. Each static inflate and bind overload ends in
 * DataBindingUtil.inflate or in the two-argument bind; the overloads without a component pass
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
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.quavolin.R;

/**
 * Binding for the cms layout, the web view that shows a CMS page.
 */
public class CmsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: 0 is the root, 1 the web view.
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings returns; apart from the root,
        // views whose ids are not listed here are not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to the single flag
     * 0x1; any non-zero value counts as a pending bind.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final WebView webView;

    public CmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 is the slot count, slot 0 for the root and slot 1 for the web view, so it must
        // grow whenever sViewsWithIds gets a new slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain layout tag, so a later bind call on this same view fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame lead to one pass.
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
            // Taking and zeroing the flags under the same lock that hasPendingBindings uses makes
            // it report false afterwards; no view changes, because nothing in the layout is bound.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CmsBinding>inflate(inflater, R.layout.cms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent gives the root no layout params from a container; use the
        // overload that takes a root if those matter.
        return bind(inflater.inflate(R.layout.cms, null, false), bindingComponent);
    }

    @NonNull
    public static CmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CmsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/cms_0".
        if (!"layout/cms_0".equals(view.getTag())) {
            // Thrown for a view that came from another layout, or for a root whose tag an earlier
            // binding has already cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmsBinding(bindingComponent, view);
    }
}
