/*
 * Exposes each view of the sign_up layout as a public final field and offers static factories that
 * inflate or attach that layout. The abstract class holds only the view references. A concrete
 * subclass maps the inflated tree into an array and passes each view to the protected constructor
 * in a fixed parameter order. The factories pass R.layout.sign_up to DataBindingUtil or
 * ViewDataBinding.bind, fill in the default DataBindingComponent when none is given, and cast the
 * result to this type.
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
import com.quavolin.utils.widget.CustomTextView;

public abstract class SignUpBinding extends ViewDataBinding {
  /**
   * The four CustomEditTextView fields receive the views with ids etConfirmPassword, etEmail,
   * etPassword and etUser in the subclasses shown. Being final, they point at the same widgets for
   * the binding's whole life.
   */
  @NonNull
  public final CustomEditTextView etConfirmPassword;

  @NonNull
  public final CustomEditTextView etEmail;

  @NonNull
  public final CustomEditTextView etPassword;

  @NonNull
  public final CustomEditTextView etUser;

  /**
   * These image fields are filled from ids ic_cnf_pwd, ic_email, ic_pwd and ic_user, so the field
   * names differ from the resource ids.
   */
  @NonNull
  public final ImageView icCnfPwd;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final ImageView icPwd;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final CustomTextView lblFacebook;

  @NonNull
  public final CustomTextView lblGoogle;

  @NonNull
  public final CustomTextView lblOr;

  @NonNull
  public final CustomTextView lblSignUp;

  /**
   * mView1 to mView4 are plain View references, and the subclasses pass in the views with the
   * matching ids here.
   */
  @NonNull
  public final View mView1;

  @NonNull
  public final View mView2;

  @NonNull
  public final View mView3;

  @NonNull
  public final View mView4;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final CustomTextView txtSignIn;

  @NonNull
  public final CustomButton txtSignUp;

  @NonNull
  public final CustomTextView txtWelcome;

  @NonNull
  public final CustomTextView txtWelcomeMsg;

  /**
   * Parameters arrive in the same order as the field declarations, so a subclass must pass each
   * view in its own slot. For example, SignUpBindingImpl passes bindings[20] first, and that view
   * becomes etConfirmPassword. localFieldCount goes to ViewDataBinding, and the subclasses shown
   * pass 0.
   */
  protected SignUpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CustomEditTextView etConfirmPassword, CustomEditTextView etEmail,
      CustomEditTextView etPassword, CustomEditTextView etUser, ImageView icCnfPwd,
      ImageView icEmail, ImageView icPwd, ImageView icUser, CustomTextView lblFacebook,
      CustomTextView lblGoogle, CustomTextView lblOr, CustomTextView lblSignUp, View mView1,
      View mView2, View mView3, View mView4, RelativeLayout rlConfirmPassword,
      RelativeLayout rlEmail, RelativeLayout rlFacebook, RelativeLayout rlGoogle,
      RelativeLayout rlPassword, RelativeLayout rlUserName, CustomTextView txtSignIn,
      CustomButton txtSignUp, CustomTextView txtWelcome, CustomTextView txtWelcomeMsg) {
    super(bindingComponent, root, localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUser = etUser;
    this.icCnfPwd = icCnfPwd;
    this.icEmail = icEmail;
    this.icPwd = icPwd;
    this.icUser = icUser;
    this.lblFacebook = lblFacebook;
    this.lblGoogle = lblGoogle;
    this.lblOr = lblOr;
    this.lblSignUp = lblSignUp;
    this.mView1 = mView1;
    this.mView2 = mView2;
    this.mView3 = mView3;
    this.mView4 = mView4;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlEmail = rlEmail;
    this.rlFacebook = rlFacebook;
    this.rlGoogle = rlGoogle;
    this.rlPassword = rlPassword;
    this.rlUserName = rlUserName;
    this.txtSignIn = txtSignIn;
    this.txtSignUp = txtSignUp;
    this.txtWelcome = txtWelcome;
    this.txtWelcomeMsg = txtWelcomeMsg;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if DataBindingUtil returns something that is not a
    // SignUpBinding for R.layout.sign_up.
    return (SignUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sign_up, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (SignUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sign_up, null, false, bindingComponent);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's protected static bind to attach a binding to a view that is already
    // inflated, keyed by the R.layout.sign_up id.
    return (SignUpBinding)bind(bindingComponent, view, R.layout.sign_up);
  }
}
