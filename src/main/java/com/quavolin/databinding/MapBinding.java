/*
 * Binds the map layout and exposes its single ImageView, imgFab, as a final field. New hierarchies
 * come from the inflate overloads and existing ones are wrapped by bind. Each overload that lacks
 * a DataBindingComponent substitutes DataBindingUtil's default before delegating, so R.layout.map
 * is named only in the three overloads that take a component.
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

import com.quavolin.R;

public abstract class MapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFab;

  /**
   * Subclasses pass the ImageView they located, and the final field keeps that same view for the
   * binding's lifetime.
   */
  protected MapBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root,
      int localFieldCount, ImageView imgFab) {
    super(bindingComponent, root, localFieldCount);
    this.imgFab = imgFab;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return (MapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.map, null, false, bindingComponent);
  }

  @NonNull
  public static MapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (MapBinding)bind(bindingComponent, view, R.layout.map);
  }
}
