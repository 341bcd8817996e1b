/*
 * Declares the typed view handles of the filter screen, including the included toolbar's own
 * binding, and the static entry points that produce them from R.layout.filter. Concrete subclasses
 * look up the views and pass them to the protected constructor, which stores them in final fields.
 * The three short overloads plug in DataBindingUtil's default component and forward to the full
 * versions, which give the layout id to DataBindingUtil for inflating or to ViewDataBinding's bind
 * for an existing view.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

public abstract class FilterBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView lblBasedOnRating;

    @NonNull
    public final CustomTextView lblByCuisine;

    @NonNull
    public final CustomTextView lblLatestFirst;

    @NonNull
    public final CustomTextView lblRatings;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Nullable, unlike the view fields, because it holds the child binding of the included toolbar
     * layout rather than a view.
     */
    @Nullable
    public final ToolbarActionbarBinding mToolbar;

    @NonNull
    public final RatingBar ratingbar;

    @NonNull
    public final RelativeLayout rlLatest;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final CustomTextView txtApply;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the subclasses shown
     * pass 1, for the toolbar.
     */
    protected FilterBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, CustomTextView lblBasedOnRating, CustomTextView lblByCuisine, CustomTextView lblLatestFirst, CustomTextView lblRatings, LinearLayout llContent, ToolbarActionbarBinding mToolbar, RatingBar ratingbar, RelativeLayout rlLatest, RecyclerView rvCategory, CustomTextView txtApply) {
        super(bindingComponent, root, localFieldCount);
        this.lblBasedOnRating = lblBasedOnRating;
        this.lblByCuisine = lblByCuisine;
        this.lblLatestFirst = lblLatestFirst;
        this.lblRatings = lblRatings;
        this.llContent = llContent;
        this.mToolbar = mToolbar;
        // Registers the toolbar as a binding contained in this one; it follows the assignment
        // because it reads the field just set.
        setContainedBinding(this.mToolbar);
        this.ratingbar = ratingbar;
        this.rlLatest = rlLatest;
        this.rvCategory = rvCategory;
        this.txtApply = txtApply;
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FilterBinding) DataBindingUtil.<FilterBinding>inflate(inflater, R.layout.filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return (FilterBinding) DataBindingUtil.<FilterBinding>inflate(inflater, R.layout.filter, null, false, bindingComponent);
    }

    @NonNull
    public static FilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on an already inflated view; the layout id tells the library which layout the view
        // is expected to come from.
        return (FilterBinding)bind(bindingComponent, view, R.layout.filter);
    }
}
