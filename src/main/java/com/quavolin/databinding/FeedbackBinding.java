/*
 * Gives typed access to the views of the feedback layout: three input rows (user, email, message),
 * each a RelativeLayout with an icon, a divider View and a CustomEditTextView. It also covers a
 * content LinearLayout, a limit label and a submit button. The class is abstract and only holds
 * these views, which subclasses such as FeedbackBindingArImpl find and pass to the protected
 * constructor. The static inflate and bind methods resolve R.layout.feedback through
 * DataBindingUtil or ViewDataBinding.bind and cast what comes back.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomButton;
import com.quavolin.utils.widget.CustomEditTextView;
import com.quavolin.utils.widget.CustomTextView;

public abstract class FeedbackBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, set once in the constructor and kept for the
     * binding's whole life.
     */
    @NonNull
    public final CustomEditTextView etEmail;
    @NonNull
    public final CustomEditTextView etMessage;
    @NonNull
    public final CustomEditTextView etUser;
    @NonNull
    public final ImageView icEmail;
    @NonNull
    public final ImageView icMsg;
    @NonNull
    public final ImageView icUser;
    @NonNull
    public final CustomTextView lblLimit;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final View mView1;
    @NonNull
    public final View mView2;
    @NonNull
    public final View mView3;
    @NonNull
    public final RelativeLayout rlEmail;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final RelativeLayout rlUserName;
    @NonNull
    public final CustomButton txtSubmit;

    /**
     * Views arrive in a fixed argument order; two views of the same type given in swapped
     * positions still compile but wire each field to the wrong view.
     */
    protected FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, CustomEditTextView etEmail,
                              CustomEditTextView etMessage, CustomEditTextView etUser, ImageView icEmail, ImageView icMsg, ImageView icUser, CustomTextView lblLimit,
                              LinearLayout llContent, View mView1, View mView2, View mView3, RelativeLayout rlEmail, RelativeLayout rlMessage, RelativeLayout rlUserName,
                              CustomButton txtSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.etEmail = etEmail;
        this.etMessage = etMessage;
        this.etUser = etUser;
        this.icEmail = icEmail;
        this.icMsg = icMsg;
        this.icUser = icUser;
        this.lblLimit = lblLimit;
        this.llContent = llContent;
        this.mView1 = mView1;
        this.mView2 = mView2;
        this.mView3 = mView3;
        this.rlEmail = rlEmail;
        this.rlMessage = rlMessage;
        this.rlUserName = rlUserName;
        this.txtSubmit = txtSubmit;
    }

    /**
     * With attachToRoot true the view is added to root, and the binding for it is still returned.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the view without a parent through the two-argument inflate below.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable DataBindingComponent bindingComponent) {
        // The cast holds when the layout's binding is this class or a subclass such as
        // FeedbackBindingArImpl; otherwise it throws ClassCastException.
        return (FeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.feedback, null, false, bindingComponent);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id, so the view must be the root of an
        // inflated feedback layout.
        return (FeedbackBinding) bind(bindingComponent, view, R.layout.feedback);
    }
}
