/*
 * Holds the nine views of the toolbar_actionbar layout as public final fields and provides static
 * factories that inflate or bind that layout. It carries no binding logic of its own; a subclass
 * supplies the views through the protected constructor. ViewImageBinding receives an instance of
 * this type in slot 1 of its mapped bindings. It then calls this instance's invalidateAll,
 * hasPendingBindings and executeBindings paths from its own.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

public abstract class ToolbarActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgTruck;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * This is the support v7 Toolbar rather than the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final CustomTextView txtReset;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Each argument fills the field of the same name, and localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ToolbarActionbarBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView imgFilter, ImageView imgMenu, ImageView imgTruck,
      LinearLayout llImages, RelativeLayout rlTitleBar, RelativeLayout rlView,
      Toolbar toolbarActionbar, CustomTextView txtReset, CustomTextView txtTitle) {
    super(bindingComponent, root, localFieldCount);
    this.imgFilter = imgFilter;
    this.imgMenu = imgMenu;
    this.imgTruck = imgTruck;
    this.llImages = llImages;
    this.rlTitleBar = rlTitleBar;
    this.rlView = rlView;
    this.toolbarActionbar = toolbarActionbar;
    this.txtReset = txtReset;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts whatever DataBindingUtil returns for R.layout.toolbar_actionbar. A different binding
    // type would throw ClassCastException.
    return (ToolbarActionbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.toolbar_actionbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false.
    return (ToolbarActionbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.toolbar_actionbar, null, false, bindingComponent);
  }

  @NonNull
  public static ToolbarActionbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already exists. The layout id tells ViewDataBinding which binding to
    // create.
    return (ToolbarActionbarBinding)bind(bindingComponent, view, R.layout.toolbar_actionbar);
  }
}
