/*
 * Exposes the views of the item_reviews layout as typed, final fields: a CircleImageView with a
 * ProgressBar and a RelativeLayout, a RatingBar, three CustomTextViews and a plain View. Instances
 * come only from the static methods. The inflate overloads build a new hierarchy from
 * R.layout.item_reviews, and bind wraps a hierarchy that is already inflated. Each overload
 * without a DataBindingComponent passes DataBindingUtil's default component to the overload that
 * takes one.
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
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CircleImageView;
import com.quavolin.utils.widget.CustomTextView;

public abstract class ItemReviewsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final View mView;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtDuration;

  @NonNull
  public final CustomTextView txtName;

  /**
   * Stores the views a concrete subclass found in the inflated hierarchy and passes
   * localFieldCount to ViewDataBinding unchanged; the fields are final, so each keeps the same
   * view for the binding's lifetime.
   */
  protected ItemReviewsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root,
      int localFieldCount, CircleImageView imgProfile, ProgressBar mProgressBar, View mView,
      RatingBar ratingbar, RelativeLayout rlImage, CustomTextView txtDescription,
      CustomTextView txtDuration, CustomTextView txtName) {
    super(bindingComponent, root, localFieldCount);
    this.imgProfile = imgProfile;
    this.mProgressBar = mProgressBar;
    this.mView = mView;
    this.ratingbar = ratingbar;
    this.rlImage = rlImage;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back detached and root only supplies layout
    // parameters; with true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemReviewsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_reviews, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned view is detached, so the caller must
    // add it to a container itself.
    return (ItemReviewsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_reviews, null, false, bindingComponent);
  }

  @NonNull
  public static ItemReviewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemReviewsBinding)bind(bindingComponent, view, R.layout.item_reviews);
  }
}
