/*
 * Declares typed fields for the four views of the item_menu layout and static helpers that obtain
 * an ItemMenuBinding through DataBindingUtil. The short overloads add the default
 * DataBindingComponent and forward to the overloads that take one, which name R.layout.item_menu.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemMenuBinding extends android.databinding.ViewDataBinding {

    /**
     * Final, so each field keeps the view passed to the constructor.
     */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout rlMenuItem;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView txtMessageCount;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView txtName;

    /**
     * Stores the four views as given, in alphabetical parameter order. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemMenuBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.ImageView icon, android.widget.RelativeLayout rlMenuItem, com.quavolin.utils.widget.CustomTextView txtMessageCount, com.quavolin.utils.widget.CustomTextView txtName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.rlMenuItem = rlMenuItem;
        this.txtMessageCount = txtMessageCount;
        this.txtName = txtName;
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMenuBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMenuBinding>inflate(inflater, com.quavolin.R.layout.item_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used and nothing is attached, so the caller must add the returned root to a
        // container itself.
        return android.databinding.DataBindingUtil.<ItemMenuBinding>inflate(inflater, com.quavolin.R.layout.item_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMenuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Narrows the ViewDataBinding found for item_menu. A binding of another class makes the
        // cast throw ClassCastException.
        return (ItemMenuBinding)bind(bindingComponent, view, com.quavolin.R.layout.item_menu);
    }
}
