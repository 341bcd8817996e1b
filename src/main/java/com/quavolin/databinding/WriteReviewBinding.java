/*
 * Exposes typed references to the views of the write_review layout, including the binding of its
 * included toolbar, and offers static inflate and bind factories for that layout. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those hand R.layout.write_review to DataBindingUtil and cast the result. The data
 * binding library then builds the concrete subclass, whose constructor fills these final fields
 * once, so callers get view references without searching the hierarchy.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomEditTextView;
import com.quavolin.utils.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class WriteReviewBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditTextView etWriteReview;
    @NonNull
    public final CustomTextView lblBasedOnRating;
    @NonNull
    public final LinearLayout llWriteReview;
    /**
     * Holds the binding of the included toolbar layout rather than a plain view, and unlike the
     * view fields it is nullable.
     */
    @Nullable
    public final ToolbarActionbarBinding mToolbar;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final CustomTextView txtSubmit;

    protected WriteReviewBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View _root, int _localFieldCount
        , CustomEditTextView etWriteReview, CustomTextView lblBasedOnRating, LinearLayout llWriteReview
        , ToolbarActionbarBinding mToolbar, RatingBar ratingbar, CustomTextView txtSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWriteReview = etWriteReview;
        this.lblBasedOnRating = lblBasedOnRating;
        this.llWriteReview = llWriteReview;
        this.mToolbar = mToolbar;
        // Registers the toolbar binding as contained by this one, so rebind requests from it are
        // routed through this binding.
        setContainedBinding(this.mToolbar);
        this.ratingbar = ratingbar;
        this.txtSubmit = txtSubmit;
    }
    @NonNull
    public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WriteReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WriteReviewBinding)DataBindingUtil.<WriteReviewBinding>inflate(inflater, R.layout.write_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (WriteReviewBinding)DataBindingUtil.<WriteReviewBinding>inflate(inflater, R.layout.write_review, null, false, bindingComponent);
    }
    @NonNull
    public static WriteReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from write_review; the cast relies on the library
        // returning a binding for that layout.
        return (WriteReviewBinding)bind(bindingComponent, view, R.layout.write_review);
    }

}
