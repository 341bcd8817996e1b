/*
 * Declares typed fields for six views of the item_notification layout and the static inflate and
 * bind helpers that return an ItemNotificationBinding. Each helper without a DataBindingComponent
 * forwards with DataBindingUtil.getDefaultComponent(). The forms taking a component call
 * DataBindingUtil.inflate or the base bind with R.layout.item_notification, and a concrete
 * subclass's constructor then assigns these fields.
 */
package com.quavolin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemNotificationBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llDay;
    /**
     * mView is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View mView;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView txtDate;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView txtDescription;
    @NonNull
    public final com.quavolin.utils.widget.CustomTextView txtTitle;

    /**
     * Views arrive in alphabetical field order and are stored unchanged. localFieldCount is
     * forwarded to ViewDataBinding as the number of observed fields.
     */
    protected ItemNotificationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.LinearLayout llDay, android.view.View mView, android.widget.RelativeLayout rlMain, com.quavolin.utils.widget.CustomTextView txtDate, com.quavolin.utils.widget.CustomTextView txtDescription, com.quavolin.utils.widget.CustomTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llDay = llDay;
        this.mView = mView;
        this.rlMain = rlMain;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from item_notification instead of inflating a new one,
        // using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemNotificationBinding>inflate(inflater, com.quavolin.R.layout.item_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached root for the caller to place.
        return android.databinding.DataBindingUtil.<ItemNotificationBinding>inflate(inflater, com.quavolin.R.layout.item_notification, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding obtained for item_notification is not
        // an ItemNotificationBinding.
        return (ItemNotificationBinding)bind(bindingComponent, view, com.quavolin.R.layout.item_notification);
    }
}
