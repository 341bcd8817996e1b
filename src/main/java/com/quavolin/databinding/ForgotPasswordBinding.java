/*
 * Holds typed handles for the forgot-password screen's email row, submit button and included
 * toolbar binding, plus static factories tied to R.layout.forgot_password. The protected
 * constructor stores what a subclass found and registers the toolbar as a contained binding. The
 * short inflate and bind overloads add DataBindingUtil's default component and defer to the full
 * ones.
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
import com.quavolin.utils.widget.CustomButton;
import com.quavolin.utils.widget.CustomEditTextView;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditTextView etEmail;

    @NonNull
    public final ImageView icEmail;

    @Nullable
    public final ToolbarActionbarBinding mToolbar;

    @NonNull
    public final View mView1;

    @NonNull
    public final RelativeLayout rlEmail;

    @NonNull
    public final CustomButton txtSubmit;

    protected ForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, CustomEditTextView etEmail, ImageView icEmail, ToolbarActionbarBinding mToolbar, View mView1, RelativeLayout rlEmail, CustomButton txtSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.etEmail = etEmail;
        this.icEmail = icEmail;
        this.mToolbar = mToolbar;
        // Runs after mToolbar is assigned, so the registered binding is the one just passed in.
        setContainedBinding(this.mToolbar);
        this.mView1 = mView1;
        this.rlEmail = rlEmail;
        this.txtSubmit = txtSubmit;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates forgot_password under root; with attachToRoot false, root only supplies layout
        // parameters.
        return (ForgotPasswordBinding) DataBindingUtil.<ForgotPasswordBinding>inflate(inflater, R.layout.forgot_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ForgotPasswordBinding) DataBindingUtil.<ForgotPasswordBinding>inflate(inflater, R.layout.forgot_password, null, false, bindingComponent);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view hierarchy instead of inflating a new one.
        return (ForgotPasswordBinding)bind(bindingComponent, view, R.layout.forgot_password);
    }
}
