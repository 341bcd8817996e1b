/*
 * Holds the fields common to both notification_details variants, namely the included toolbar
 * binding and the title and description views. It also provides the static entry points for
 * inflating or binding that layout. The helpers never pick a subclass themselves. They pass the
 * layout id to DataBindingUtil or ViewDataBinding.bind, which return the concrete binding for the
 * layout actually inflated, hence the casts.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Base binding for the notification_details layout: the included toolbar and the notification's
 * title and message.
 */
public abstract class NotificationDetailsBinding extends ViewDataBinding {

    @Nullable
    public final ToolbarActionbarBinding mToolbar;

    @NonNull
    public final CustomTextView txtDescription;

    @NonNull
    public final CustomTextView txtTitle;

    protected NotificationDetailsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, ToolbarActionbarBinding mToolbar, CustomTextView txtDescription, CustomTextView txtTitle) {
        // localFieldCount comes from the subclass; both variants shown pass 1, for the toolbar.
        super(bindingComponent, root, localFieldCount);
        this.mToolbar = mToolbar;
        // Must follow the assignment of mToolbar, since it registers that binding as contained
        // within this one.
        setContainedBinding(this.mToolbar);
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NotificationDetailsBinding) DataBindingUtil.<NotificationDetailsBinding>inflate(inflater, R.layout.notification_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false returns the root detached.
        return (NotificationDetailsBinding) DataBindingUtil.<NotificationDetailsBinding>inflate(inflater, R.layout.notification_details, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matching the view to a layout is left to the library call, keyed by the layout id.
        return (NotificationDetailsBinding)bind(bindingComponent, view, R.layout.notification_details);
    }
}
