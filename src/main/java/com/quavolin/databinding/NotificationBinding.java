/*
 * Resolves the notification screen's root, its SwipeRefreshLayout and the RecyclerView inside it
 * into three slots, exposing the two inner views as public fields. Nothing is observed and no
 * variables exist. The dirty flag therefore only marks that a first pass is due, and
 * executeBindings just takes and clears it under the object lock. The static inflate and bind
 * overloads route through DataBindingUtil, or through a tag check on the root, before
 * constructing.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quavolin.R;

/**
 * Binding for the notification layout: the pull-to-refresh container and the notification list.
 */
public class NotificationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the refresh container, 2 the list inside it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshRecyclerList, 1);
        sViewsWithIds.put(R.id.rvNotification, 2);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshRecyclerList;
    @NonNull
    public final RecyclerView rvNotification;

    public NotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        // The 3 must match the slot count above: the root at 0, the ids at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's layout tag is cleared; setRootTag then ties the binding to the root.
        this.mboundView0.setTag(null);
        this.swipeRefreshRecyclerList = (SwipeRefreshLayout) bindings[1];
        this.rvNotification = (RecyclerView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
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
        // Any variable id is reported as set; nothing is stored, since the layout declares none.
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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot, DataBindingUtil inflates the notification layout and
        // returns the binding for its root.
        return DataBindingUtil.<NotificationBinding>inflate(inflater, R.layout.notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A parentless inflate, so the root's layout params are not resolved against a parent.
        // bind then checks the root tag.
        return bind(inflater.inflate(R.layout.notification, null, false), bindingComponent);
    }

    @NonNull
    public static NotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/notification_0".
        if (!"layout/notification_0".equals(view.getTag())) {
            // The message carries whatever tag the view had, null included.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationBinding(bindingComponent, view);
    }
}
