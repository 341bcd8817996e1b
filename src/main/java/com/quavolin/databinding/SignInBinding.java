/*
 * Abstract holder for the eleven views of the sign_in layout: two edit fields, one button, two
 * RelativeLayouts and six text views. Subclasses map the views and hand them to the protected
 * constructor, which stores them in public final fields for callers. The static factories inflate
 * or bind the layout through DataBindingUtil and cast the result to this type; overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomButton;
import com.quavolin.utils.widget.CustomEditTextView;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Holds the views of the sign_in layout. The static factories return whichever SignInBinding
 * subclass DataBindingUtil maps to R.layout.sign_in.
 */
public abstract class SignInBinding extends ViewDataBinding {
  /**
   * View for R.id.etEmail; the binding sets no text or listener on it.
   */
  @NonNull
  public final CustomEditTextView etEmail;

  @NonNull
  public final CustomEditTextView etPassword;

  @NonNull
  public final CustomTextView lblOr;

  @NonNull
  public final CustomTextView lblSignIn;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final CustomTextView txtForgotPassword;

  /**
   * Typed as CustomButton, unlike the other txt fields, which are CustomTextView.
   */
  @NonNull
  public final CustomButton txtSignIn;

  @NonNull
  public final CustomTextView txtSignUp;

  @NonNull
  public final CustomTextView txtWelcome;

  @NonNull
  public final CustomTextView txtWelcomeMsg;

  /**
   * Every view argument is stored as-is in a final field, so a subclass must pass them in this
   * fixed order.
   */
  protected SignInBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CustomEditTextView etEmail, CustomEditTextView etPassword, CustomTextView lblOr,
      CustomTextView lblSignIn, RelativeLayout rlFacebook, RelativeLayout rlGoogle,
      CustomTextView txtForgotPassword, CustomButton txtSignIn, CustomTextView txtSignUp,
      CustomTextView txtWelcome, CustomTextView txtWelcomeMsg) {
    // SignInBindingImpl and SignInBindingArImpl both pass 0 for localFieldCount, since they
    // observe no fields.
    super(bindingComponent, root, localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.lblOr = lblOr;
    this.lblSignIn = lblSignIn;
    this.rlFacebook = rlFacebook;
    this.rlGoogle = rlGoogle;
    this.txtForgotPassword = txtForgotPassword;
    this.txtSignIn = txtSignIn;
    this.txtSignUp = txtSignUp;
    this.txtWelcome = txtWelcome;
    this.txtWelcomeMsg = txtWelcomeMsg;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The <ViewDataBinding> type argument leaves the cast explicit, so a layout bound to another
    // type throws ClassCastException here.
    return (SignInBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sign_in, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached.
    return (SignInBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sign_in, null, false, bindingComponent);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from sign_in; ViewDataBinding's static bind builds the binding
    // from it.
    return (SignInBinding)bind(bindingComponent, view, R.layout.sign_in);
  }
}
