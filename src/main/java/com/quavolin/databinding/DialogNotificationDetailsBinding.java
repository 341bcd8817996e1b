/*
 * Gives typed access to the views of the dialog_notification_details layout: a cancel image, two
 * relative layouts and three custom text views for header, title and description. The class is
 * abstract, and the protected constructor only stores views that were already found. The static
 * inflate and bind methods hand the layout id to DataBindingUtil or ViewDataBinding.bind and cast
 * the binding they return. Overloads without a DataBindingComponent use DataBindingUtil's default
 * component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

public abstract class DialogNotificationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final CustomTextView txtDescription;
    @NonNull
    public final CustomTextView txtHeader;
    @NonNull
    public final CustomTextView txtTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding tracks.
     */
    protected DialogNotificationDetailsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, ImageView imgCancel,
                                               RelativeLayout relativeLayout, RelativeLayout rlTop, CustomTextView txtDescription, CustomTextView txtHeader, CustomTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgCancel = imgCancel;
        this.relativeLayout = relativeLayout;
        this.rlTop = rlTop;
        this.txtDescription = txtDescription;
        this.txtHeader = txtHeader;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotificationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the layout's binding is this type or a subclass of it; otherwise
        // it throws ClassCastException.
        return (DialogNotificationDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the dialog view is created detached and
        // its root's layout_ attributes are not applied until it gets a parent.
        return (DialogNotificationDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification_details, null, false, bindingComponent);
    }

    @NonNull
    public static DialogNotificationDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, so the view passed in must be the root of a
        // dialog_notification_details layout.
        return (DialogNotificationDetailsBinding) bind(bindingComponent, view, R.layout.dialog_notification_details);
    }
}
