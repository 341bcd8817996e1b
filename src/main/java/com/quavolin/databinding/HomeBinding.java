/*
 * Typed holder for the home layout's views, plus static factories that create a binding for that
 * layout or attach one to an existing view. Every factory funnels into DataBindingUtil with
 * R.layout.home, and the overloads without a component supply the default one.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomEditTextView;

/**
 * Abstract: DataBindingUtil picks the concrete class for the layout, which passes the views in
 * this constructor's parameter order.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditTextView etSearch;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RecyclerView rvHome;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshRecyclerList;

    /**
     * Each view is stored once in a final field, so a binding never points at a different view
     * after construction.
     */
    protected HomeBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount,
                          CustomEditTextView etSearch, ImageView imgClear, ImageView imgSearch,
                          RelativeLayout rlSearch, RecyclerView rvHome, SwipeRefreshLayout swipeRefreshRecyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.rlSearch = rlSearch;
        this.rvHome = rvHome;
        this.swipeRefreshRecyclerList = swipeRefreshRecyclerList;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                      @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the concrete binding class registered for R.layout.home.
        return DataBindingUtil.<HomeBinding>inflate(inflater, R.layout.home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeBinding>inflate(inflater, R.layout.home, null, false, bindingComponent);
    }
    @NonNull
    public static HomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base call returns a general ViewDataBinding, hence the cast to this type.
        return (HomeBinding)bind(bindingComponent, view, R.layout.home);
    }

}
