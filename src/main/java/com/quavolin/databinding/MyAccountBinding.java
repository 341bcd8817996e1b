/*
 * Holds typed references to the views of the my_account layout and to the binding of its included
 * toolbar. These cover five CustomEditTextViews with their ImageView icons, the RelativeLayouts
 * that group them, rows named rlEnglish and rlArabic, and a CircleImageView with a camera
 * ImageView and a ProgressBar. The static inflate and bind methods create or wrap an instance for
 * R.layout.my_account, and the shorter overloads fill in DataBindingUtil's default component.
 * toolbar is the only field holding a binding rather than a view, and the constructor registers it
 * as contained in this binding.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CircleImageView;
import com.quavolin.utils.widget.CustomEditTextView;
import com.quavolin.utils.widget.CustomTextView;

public abstract class MyAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextView etConfirmPassword;

  @NonNull
  public final CustomEditTextView etEmail;

  @NonNull
  public final CustomEditTextView etNewPassword;

  @NonNull
  public final CustomEditTextView etOldPassword;

  @NonNull
  public final CustomEditTextView etUser;

  @NonNull
  public final ImageView icCnfPwd;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final ImageView icOldPwd;

  @NonNull
  public final ImageView icPwd;

  @NonNull
  public final ImageView icRightArabic;

  @NonNull
  public final ImageView icRightEng;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final CustomTextView lblChangeLanguage;

  @NonNull
  public final CustomTextView lblChangePwd;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final View mView1;

  @NonNull
  public final View mView2;

  @NonNull
  public final View mView3;

  @NonNull
  public final View mView4;

  @NonNull
  public final View mView5;

  @NonNull
  public final RelativeLayout rlArabic;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlOldPassword;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * This is the only nullable field: it holds the binding of the included toolbar_actionbar layout
   * rather than a view, so a subclass may pass null for it.
   */
  @Nullable
  public final ToolbarActionbarBinding toolbar;

  @NonNull
  public final CustomTextView txtArabic;

  @NonNull
  public final CustomTextView txtEnglish;

  /**
   * Parameters follow the alphabetical order of the fields, and each subclass must pass its
   * located views in exactly this order. Swapping two arguments of the same type, such as two
   * RelativeLayouts, still compiles but wires the wrong view to a field.
   */
  protected MyAccountBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root,
      int localFieldCount, CustomEditTextView etConfirmPassword, CustomEditTextView etEmail,
      CustomEditTextView etNewPassword, CustomEditTextView etOldPassword,
      CustomEditTextView etUser, ImageView icCnfPwd, ImageView icEmail, ImageView icOldPwd,
      ImageView icPwd, ImageView icRightArabic, ImageView icRightEng, ImageView icUser,
      ImageView imgCamera, CircleImageView imgProfile, CustomTextView lblChangeLanguage,
      CustomTextView lblChangePwd, LinearLayout llPassword, ProgressBar mProgressBar, View mView1,
      View mView2, View mView3, View mView4, View mView5, RelativeLayout rlArabic,
      RelativeLayout rlConfirmPassword, RelativeLayout rlEmail, RelativeLayout rlEnglish,
      RelativeLayout rlImage, RelativeLayout rlNewPassword, RelativeLayout rlOldPassword,
      RelativeLayout rlUserName, ToolbarActionbarBinding toolbar, CustomTextView txtArabic,
      CustomTextView txtEnglish) {
    super(bindingComponent, root, localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etUser = etUser;
    this.icCnfPwd = icCnfPwd;
    this.icEmail = icEmail;
    this.icOldPwd = icOldPwd;
    this.icPwd = icPwd;
    this.icRightArabic = icRightArabic;
    this.icRightEng = icRightEng;
    this.icUser = icUser;
    this.imgCamera = imgCamera;
    this.imgProfile = imgProfile;
    this.lblChangeLanguage = lblChangeLanguage;
    this.lblChangePwd = lblChangePwd;
    this.llPassword = llPassword;
    this.mProgressBar = mProgressBar;
    this.mView1 = mView1;
    this.mView2 = mView2;
    this.mView3 = mView3;
    this.mView4 = mView4;
    this.mView5 = mView5;
    this.rlArabic = rlArabic;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlEmail = rlEmail;
    this.rlEnglish = rlEnglish;
    this.rlImage = rlImage;
    this.rlNewPassword = rlNewPassword;
    this.rlOldPassword = rlOldPassword;
    this.rlUserName = rlUserName;
    this.toolbar = toolbar;
    // Registers the toolbar's binding as contained in this one, making it a child binding of this
    // instance; it has to run after the assignment above because it reads this.toolbar.
    setContainedBinding(this.toolbar);
    this.txtArabic = txtArabic;
    this.txtEnglish = txtEnglish;
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the new view to root when attachToRoot is true; otherwise root, if given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MyAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is detached and the caller must attach it to a
    // container.
    return (MyAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_account, null, false, bindingComponent);
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a my_account hierarchy; the result is whichever MyAccountBinding
    // subclass DataBindingUtil creates for that layout id.
    return (MyAccountBinding)bind(bindingComponent, view, R.layout.my_account);
  }
}
