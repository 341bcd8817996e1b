/*
 * Fills each review row from a list of reviews: the name, the comment text, a star rating, a
 * relative time, a profile image loaded with Glide and a divider line. onCreateViewHolder inflates
 * the row layout, and the ViewHolder binds it once, so onBindViewHolder only writes values into
 * the cached binding. Rows are recycled, so every check in onBindViewHolder sets its views in both
 * branches: rating, duration, image, progress bar and divider. That way no value left by an
 * earlier position stays on screen. An item click listener can be stored through
 * SetOnItemClickListener.
 */
package com.quavolin.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavolin.R;
import com.quavolin.databinding.ItemReviewsBinding;
import com.quavolin.model.HomeDetailModel;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.TimeUtils;

import java.util.ArrayList;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {
    /**
     * The constructor keeps the caller's list by reference, so later changes to it show only after
     * the adapter is notified.
     */
    private ArrayList<HomeDetailModel.TruckReview> mArrayList;
    private Activity mActivity;
    private OnItemClickListener mItemClickListener;


    public ReviewAdapter(Activity mActivity, ArrayList<HomeDetailModel.TruckReview> mArrayList) {
        this.mActivity = mActivity;
        this.mArrayList = mArrayList;
    }

    @Override
    public ReviewAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reviews, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReviewAdapter.ViewHolder holder, int position) {

        holder.mBinding.txtName.setText(mArrayList.get(position).getName());
        holder.mBinding.txtDescription.setText(mArrayList.get(position).getComment());
        // An empty rating string shows zero stars; any other value goes through Float.parseFloat,
        // so "3.5" shows three and a half stars and a non-numeric string throws
        // NumberFormatException.
        if (mArrayList.get(position).getRating().equals(""))
            holder.mBinding.ratingbar.setRating(0);
        else {
            float rating = Float.parseFloat(mArrayList.get(position).getRating());
            holder.mBinding.ratingbar.setRating(rating);
        }
        // With an empty duration the text is cleared, so a recycled row drops the previous
        // review's duration.
        if (!mArrayList.get(position).getDuration().equals("")) {
            // The relative time is computed twice, once for the log line and once for the view.
            LogUtils.LOGD("TimeUtils", String.valueOf(TimeUtils.getRelativeTime(mArrayList.get(position).getDuration())));
            holder.mBinding.txtDuration.setText(String.valueOf(TimeUtils.getRelativeTime(mArrayList.get(position).getDuration())));
        } else {
            holder.mBinding.txtDuration.setText("");
        }
        if (!mArrayList.get(position).getImage().equals("")) {
            // The spinner is shown before the request starts and both listener callbacks hide it;
            // returning false from them lets Glide still set the loaded image or the img_user
            // error drawable itself.
            holder.mBinding.mProgressBar.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(mArrayList.get(position).getImage())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            holder.mBinding.mProgressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            holder.mBinding.mProgressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .error(R.drawable.img_user)
                    .crossFade()
                    .into(holder.mBinding.imgProfile);
        } else {
            holder.mBinding.mProgressBar.setVisibility(View.GONE);
            // Clearing the view cancels any request still loading for the row's earlier review,
            // which could otherwise finish later and replace the placeholder.
            Glide.clear(holder.mBinding.imgProfile);
            holder.mBinding.imgProfile.setImageResource(R.drawable.img_user);
        }
        // Only the last row hides its divider; with 3 reviews, position 2 hides it and positions 0
        // and 1 show it.
        if(position==(mArrayList.size()-1))
        {
            holder.mBinding.mView.setVisibility(View.GONE);
        }else{
            holder.mBinding.mView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemReviewsBinding mBinding;

        public ViewHolder(final View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the binding to the inflated row once per holder, so
            // each bind reuses the same view references.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HomeDetailModel.TruckReview obj);
    }
}
