/*
 * Declares the typed view fields of the search_selection layout and the static factories that
 * inflate or bind it through DataBindingUtil. Subclasses resolve the views and pass them to the
 * protected constructor, which only stores them. Every factory casts whatever binding
 * DataBindingUtil builds for R.layout.search_selection, so that binding must extend this type.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

/**
 * Abstract binding for the search_selection layout: the truck and third-party banner pagers, the
 * prompt text and the Map and Truck buttons with their labels.
 */
public abstract class SearchSelectionBinding extends ViewDataBinding {
    /**
     * View resolved for R.id.lblMap; the binding itself sets no text on it.
     */
    @NonNull
    public final CustomTextView lblMap;
    @NonNull
    public final CustomTextView lblTruck;
    @NonNull
    public final LinearLayout llMap;
    @NonNull
    public final LinearLayout llTruck;
    @NonNull
    public final ViewPager pagerBanner;
    /**
     * View for R.id.pagerTruck; the binding sets no adapter or page on it.
     */
    @NonNull
    public final ViewPager pagerTruck;
    @NonNull
    public final CustomTextView txt;

    /**
     * Argument order must match the implementation's call, which passes views by slot index.
     */
    protected SearchSelectionBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, CustomTextView lblMap,
                                     CustomTextView lblTruck, LinearLayout llMap, LinearLayout llTruck, ViewPager pagerBanner, ViewPager pagerTruck,
                                     CustomTextView txt) {
        // localFieldCount counts observed fields; both subclasses pass 0.
        super(bindingComponent, root, localFieldCount);
        this.lblMap = lblMap;
        this.lblTruck = lblTruck;
        this.llMap = llMap;
        this.llTruck = llTruck;
        this.pagerBanner = pagerBanner;
        this.pagerTruck = pagerTruck;
        this.txt = txt;
    }

    @NonNull
    public static SearchSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the layout is added to root before binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding registered for this layout does not
        // extend SearchSelectionBinding.
        return (SearchSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.search_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root view detached, with no layout
        // params from a parent.
        return (SearchSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.search_selection, null, false, bindingComponent);
    }

    @NonNull
    public static SearchSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from search_selection; ViewDataBinding's static bind builds
        // the binding from it.
        return (SearchSelectionBinding) bind(bindingComponent, view, R.layout.search_selection);
    }
}
