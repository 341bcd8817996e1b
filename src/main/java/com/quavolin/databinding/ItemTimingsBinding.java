/*
 * Gives typed access to the two CustomTextViews, txtDay and txtTime, of the item_timings layout.
 * The inflate overloads create a new hierarchy from R.layout.item_timings, and the bind overloads
 * wrap one that already exists. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default one to the overload that takes it, so every path ends in a DataBindingUtil call with
 * this layout id.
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

public abstract class ItemTimingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtDay;

  @NonNull
  public final CustomTextView txtTime;

  protected ItemTimingsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root,
      int localFieldCount, CustomTextView txtDay, CustomTextView txtTime) {
    super(bindingComponent, root, localFieldCount);
    this.txtDay = txtDay;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding DataBindingUtil creates for R.layout.item_timings is a subclass
    // of this class; any other type raises ClassCastException here.
    return (ItemTimingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_timings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTimingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_timings, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTimingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an item_timings hierarchy, because the layout id passed here
    // decides which binding is created for it.
    return (ItemTimingsBinding)bind(bindingComponent, view, R.layout.item_timings);
  }
}
