/*
 * Binds the select_language layout with its own view fields and factories, extending
 * ViewDataBinding directly rather than through an abstract base. The constructor maps the views
 * after super, casts each slot into a public final field, clears the root's layout tag, records
 * itself on the root and marks itself dirty. It is built either through DataBindingUtil.inflate or
 * by inflater.inflate followed by bind, which checks the root tag first. mDirtyFlags, guarded by
 * the instance lock, links invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Binding for the select_language layout: the welcome texts, the English and Arabic choices and
 * the Next button with its arrow.
 */
public class SelectLanguageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 to 6 the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtWelcome, 1);
        sViewsWithIds.put(R.id.txtWelcomeMsg, 2);
        sViewsWithIds.put(R.id.txtEnglish, 3);
        sViewsWithIds.put(R.id.txtArabic, 4);
        sViewsWithIds.put(R.id.rlNext, 5);
        sViewsWithIds.put(R.id.imgNext, 6);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 1; any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final CustomTextView txtWelcome;
    @NonNull
    public final CustomTextView txtWelcomeMsg;
    @NonNull
    public final CustomTextView txtEnglish;
    @NonNull
    public final CustomTextView txtArabic;
    @NonNull
    public final RelativeLayout rlNext;
    @NonNull
    public final ImageView imgNext;

    public SelectLanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Mapping can follow super here because the view fields belong to this class, not to a
        // base constructor.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // A root that is not a RelativeLayout throws ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once this tag is cleared, a second bind on this root fails the tag check in bind.
        this.mboundView0.setTag(null);
        // Each cast assumes the view with that id has the listed type; an id missing from the
        // layout leaves the field null.
        this.txtWelcome = (CustomTextView) bindings[1];
        this.txtWelcomeMsg = (CustomTextView) bindings[2];
        this.txtEnglish = (CustomTextView) bindings[3];
        this.txtArabic = (CustomTextView) bindings[4];
        this.rlNext = (RelativeLayout) bindings[5];
        this.imgNext = (ImageView) bindings[6];
        setRootTag(root);
        // Schedules the first executeBindings pass.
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
        // No variables exist; every id is reported as accepted and the value is dropped.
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
            // The flags are read and reset under the lock; nothing is applied to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument types the result without a cast.
        return DataBindingUtil.<SelectLanguageBinding>inflate(inflater, R.layout.select_language, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, then binds it through the tag-checked bind below.
        return bind(inflater.inflate(R.layout.select_language, null, false), bindingComponent);
    }

    @NonNull
    public static SelectLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/select_language_0".
        if (!"layout/select_language_0".equals(view.getTag())) {
            // For example, a view from another layout, or a root this class already bound (its tag
            // now null), throws here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectLanguageBinding(bindingComponent, view);
    }
}
